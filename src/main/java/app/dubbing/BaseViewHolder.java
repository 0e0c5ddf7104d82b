/*
 * Thin RecyclerView.ViewHolder subclass that only passes the row view to the superclass.
 */
package app.dubbing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
