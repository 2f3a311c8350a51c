/*
 * A single-line picker list that can show one of four data sets in the same row layout: degree
 * descriptions, major names, college names or plain strings. Each setter stores its list together
 * with a tag. The tag alone decides which list onBindViewHolder and getItemCount read, so lists
 * from earlier calls stay in memory but are ignored. Row taps report the bound position through
 * OnItemClickListner, and the caller maps that position back to whichever list it last supplied.
 */
package com.pelrelia.wanquan.moudle.mine.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.CollegeBean;
import com.pelrelia.wanquan.bean.DegreeAndStudentListBean;
import com.pelrelia.wanquan.bean.MajorBean;

import java.util.ArrayList;
import java.util.List;

public class DegreesAndMajorAdapter extends RecyclerView.Adapter<DegreesAndMajorAdapter.ViewHolder> {
    private List<DegreeAndStudentListBean.DegreesBean> degrees;
    private List<MajorBean> majorBeanList;
    private ArrayList<CollegeBean> collegeBeans;
    /**
     * Must be "degrees", "major", "college" or "strings". Any other value, including null, gives
     * an empty list.
     */
    private String tag;
    private ArrayList<String> strings;
    private OnItemClickListner onItemClickListner;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phone_letter_holder, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Putting the constant first in equals means a null tag does not throw. The chain just
        // falls through and the row text is left unchanged.
        if ("degrees".equals(tag)) {
            holder.tvDegreesOrMajor.setText(degrees.get(position).getDescription());
        } else if ("major".equals(tag)) {
            holder.tvDegreesOrMajor.setText(majorBeanList.get(position).getName());
        } else if ("college".equals(tag)) {
            holder.tvDegreesOrMajor.setText(collegeBeans.get(position).getName());
        } else if ("strings".equals(tag)) {
            holder.tvDegreesOrMajor.setText(strings.get(position));

        }
        // The listener captures the position given at bind time and is read only at click time.
        // setOnItemClickListner must therefore be called before any row can be tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.getPositions(position);
            }
        });
    }

    @Override
    public int getItemCount() {

        if ("degrees".equals(tag)) {
            return degrees != null ? degrees.size() : 0;
        } else if ("major".equals(tag)) {
            return majorBeanList != null ? majorBeanList.size() : 0;
        } else if ("college".equals(tag)) {
            return collegeBeans != null ? collegeBeans.size() : 0;
        } else if ("strings".equals(tag)) {
            return strings != null ? strings.size() : 0;
        }
        return 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvDegreesOrMajor;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDegreesOrMajor = (TextView) itemView.findViewById(R.id.tv_country);
        }
    }

    /**
     * The three setData overloads are told apart by parameter order and element type: degrees take
     * the list first, while majors and colleges take the tag first. Every call also overwrites the
     * tag, so passing a tag that does not match the list shows another, possibly older, list.
     */
    public void setData(List<DegreeAndStudentListBean.DegreesBean> degrees, String tag) {
        this.degrees = degrees;
        this.tag = tag;

        notifyDataSetChanged();
    }

    public void setData(String tag, List<MajorBean> majorBeanList) {
        this.majorBeanList = majorBeanList;
        this.tag = tag;

        notifyDataSetChanged();
    }

    public void setData(String tag, ArrayList<CollegeBean> collegeBeans) {
        this.collegeBeans = collegeBeans;
        this.tag = tag;

        notifyDataSetChanged();
    }

    /**
     * A setData(String, ArrayList<String>) overload would clash with the college one after type
     * erasure, and this separate name avoids that clash.
     */
    public void setStringData(String tag, ArrayList<String> strings) {
        this.strings = strings;
        this.tag = tag;

        notifyDataSetChanged();
    }

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    /**
     * Receives the adapter position of the tapped row. Despite its name, getPositions is a
     * notification and returns nothing.
     */
    public interface OnItemClickListner {
        void getPositions(int p);
    }
}
