/*
 * Holds one RecyclerView row view and implements the click-listener interface with an empty
 * handler, so any click routed to it is ignored.
 */
package com.pelrelia.wanquan.moudle.circle.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class CircleBasicHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public CircleBasicHolder(View itemView)
    {
        super(itemView);
    }

    @Override
    public void onClick(View view)
    {

    }
}
