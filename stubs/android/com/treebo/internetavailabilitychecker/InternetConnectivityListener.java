// Replacement of the InternetAvailabilityChecker library's listener, written for this project.
package com.treebo.internetavailabilitychecker;

/** Told when the device goes on or off line. */
public interface InternetConnectivityListener {

    void onInternetConnectivityChanged(boolean isConnected);
}
