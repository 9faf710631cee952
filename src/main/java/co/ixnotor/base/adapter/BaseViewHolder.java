/*
 * Base row holder that remembers its bound position and has subclasses reset their views on each
 * bind.
 */
package co.ixnotor.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    private int mCurrentPosition;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void onBind(int position) {
        mCurrentPosition = position;
        clear();
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    /**
     * Runs on every onBind, after the position is stored.
     */
    protected abstract void clear();
}
