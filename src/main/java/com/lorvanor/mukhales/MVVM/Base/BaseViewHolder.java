/*
 * RecyclerView holder whose subclasses fill their item view for the adapter position passed to
 * bind.
 */
package com.lorvanor.mukhales.MVVM.Base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder
{

    public BaseViewHolder(View itemView)
    {
        super(itemView);
    }

    public abstract void bind(int position);

}
