/*
 * Builds a bottom-anchored Dialog with year, month and day NumberPickers, all inside the
 * constructor, so build() does the work and show() only displays it. The constructor first settles
 * the range and the initial date. initDialog then fixes the year wheel once and derives the month
 * and day bounds through updateMonths and updateDays. The year listener reruns both on each change
 * and the month listener reruns updateDays. Bounds are recomputed in year, month, day order,
 * because each step reads the wheel before it. getSelectedDate reads the wheels back into a Date
 * when 确定 is tapped.
 */
package com.pelrelia.wanquan.widget.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

import java.util.Calendar;
import java.util.Date;

/**
 * 底部弹出的日期选择器：year, month and (for YEAR_MONTH_DAY) day wheels limited to a range. 确定
 * hands the chosen date to the listener and closes; 取消 only closes. Build it with Builder.
 */
public class TimePickerView {

    public enum Type {
        YEAR_MONTH_DAY, YEAR_MONTH
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Context context;
    private final OnTimeSelectListener listener;
    private final Type type;
    private final int customType;
    private final Calendar startDate;
    private final Calendar endDate;
    private final Calendar selectedDate;
    private Dialog dialog;
    private NumberPicker npYear;
    private NumberPicker npMonth;
    private NumberPicker npDay;

    private TimePickerView(Builder builder) {
        context = builder.context;
        listener = builder.listener;
        type = builder.type;
        customType = builder.customType;
        startDate = builder.startDate;
        // An end before the start leaves only the start to pick.
        endDate = builder.endDate.before(startDate) ? (Calendar) startDate.clone() : builder.endDate;
        // The initial date is clamped into the range. For example, a range of 2000-01-01 to
        // 2010-12-31 with a date of 2015-06-01 selects 2010-12-31.
        Calendar selected = builder.date == null ? (Calendar) startDate.clone() : builder.date;
        if (selected.before(startDate)) {
            selected = (Calendar) startDate.clone();
        } else if (selected.after(endDate)) {
            selected = (Calendar) endDate.clone();
        }
        selectedDate = selected;
        initDialog();
    }

    public static class Builder {
        private Context context;
        private OnTimeSelectListener listener;
        private Type type = Type.YEAR_MONTH_DAY;
        private int customType = 1;
        private Calendar startDate;
        private Calendar endDate;
        private Calendar date;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
            // The default range runs from 1 January 1970 to 31 December 2100. These bounds keep
            // the current time of day, because set(year, month, day) leaves the hour fields as
            // getInstance filled them.
            startDate = Calendar.getInstance();
            startDate.set(1970, Calendar.JANUARY, 1);
            endDate = Calendar.getInstance();
            endDate.set(2100, Calendar.DECEMBER, 31);
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        /**
         * The range is given with the deprecated Date(year, month, day) constructor holding the
         * full year and a 1-based month, e.g. new Date(2030, 12, 31) for 31 December 2030. Days
         * or months past the end roll over as in a lenient Calendar.
         */
        public Builder setRange2(Date start, Date end) {
            startDate = fromYearMonthDay(start);
            endDate = fromYearMonthDay(end);
            return this;
        }

        /**
         * The date selected when the picker opens; an ordinary Date such as new Date(). Without
         * it the start of the range is selected.
         */
        public Builder setDate(Date date) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            this.date = calendar;
            return this;
        }

        /**
         * 1 shows plain years; 2 shows the last year of the range as "至今" (until now), for end
         * dates that may still be running.
         */
        public Builder setCustomType(int customType) {
            this.customType = customType;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }

        @SuppressWarnings("deprecation")
        private static Calendar fromYearMonthDay(Date date) {
            Calendar calendar = Calendar.getInstance();
            // clear() zeroes the time fields, so bounds built here fall at midnight.
            calendar.clear();
            // Traced for new Date(2030, 12, 31): month 12 rolls the stored date to January of the
            // next year. getYear then gives 2031 and getMonth gives 0, so set(2031, -1, 31) rolls
            // back to 31 December 2030.
            calendar.set(date.getYear(), date.getMonth() - 1, date.getDate());
            return calendar;
        }
    }

    private void initDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.pickerview_time, null);
        npYear = (NumberPicker) view.findViewById(R.id.np_year);
        npMonth = (NumberPicker) view.findViewById(R.id.np_month);
        npDay = (NumberPicker) view.findViewById(R.id.np_day);
        // Keeps the pickers' inner text fields from taking focus, so values change only by
        // scrolling the wheels.
        npYear.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        npMonth.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        npDay.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        npDay.setVisibility(type == Type.YEAR_MONTH_DAY ? View.VISIBLE : View.GONE);

        int startYear = startDate.get(Calendar.YEAR);
        int endYear = endDate.get(Calendar.YEAR);
        npYear.setMinValue(startYear);
        npYear.setMaxValue(endYear);
        // Makes one label per year. For 2000 to 2010 that gives 11 labels, with index 0 for 2000,
        // matching the picker's min to max span.
        String[] years = new String[endYear - startYear + 1];
        for (int i = 0; i < years.length; i++) {
            years[i] = (startYear + i) + "年";
        }
        if (customType == 2) {
            // Only the label changes: the value is still that year, so getSelectedDate returns a
            // date within it.
            years[years.length - 1] = "至今";
        }
        npYear.setDisplayedValues(years);
        npYear.setWrapSelectorWheel(false);
        npYear.setValue(selectedDate.get(Calendar.YEAR));
        npMonth.setWrapSelectorWheel(false);
        npDay.setWrapSelectorWheel(false);
        // Months must be set before days, because updateDays reads npMonth's value to find the
        // month length and bounds.
        updateMonths(selectedDate.get(Calendar.MONTH) + 1);
        updateDays(selectedDate.get(Calendar.DAY_OF_MONTH));

        npYear.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // The current month and day are passed back, so they stay selected if still inside
                // the new year's bounds and otherwise snap to the nearest bound. For example, with
                // a range starting 2005-03, moving to 2005 while January is selected moves the
                // month to 3.
                updateMonths(npMonth.getValue());
                updateDays(npDay.getValue());
            }
        });
        npMonth.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays(npDay.getValue());
            }
        });

        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvSubmit = (TextView) view.findViewById(R.id.tv_submit);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed; 确定 then only closes the dialog.
                if (listener != null) {
                    listener.onTimeSelect(getSelectedDate(), v);
                }
                dialog.dismiss();
            }
        });

        dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // Bottom gravity with full width and wrapped height pins the panel along the bottom edge
        // of the screen.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    // 月份范围随年份变化：the first and last years of the range allow only the months inside it
    private void updateMonths(int month) {
        int year = npYear.getValue();
        // Start 2005-03-10, end 2010-08-20: the year 2005 allows months 3 to 12, 2010 allows 1 to
        // 8, and the years between allow 1 to 12.
        int min = year == startDate.get(Calendar.YEAR) ? startDate.get(Calendar.MONTH) + 1 : 1;
        int max = year == endDate.get(Calendar.YEAR) ? endDate.get(Calendar.MONTH) + 1 : 12;
        setRange(npMonth, min, max);
        String[] months = new String[max - min + 1];
        for (int i = 0; i < months.length; i++) {
            months[i] = (min + i) + "月";
        }
        npMonth.setDisplayedValues(months);
        // Clamps the requested month into min and max, so a month outside the year's bounds moves
        // to the nearer edge.
        npMonth.setValue(Math.max(min, Math.min(max, month)));
    }

    private void updateDays(int day) {
        int year = npYear.getValue();
        int month = npMonth.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int min = 1;
        // getActualMaximum gives the real length of that month, for example 29 for February 2024
        // and 28 for February 2023.
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Only the range's first month raises the lowest day, and only its last month lowers the
        // highest day, matching the month rule above.
        if (year == startDate.get(Calendar.YEAR) && month == startDate.get(Calendar.MONTH) + 1) {
            min = startDate.get(Calendar.DAY_OF_MONTH);
        }
        if (year == endDate.get(Calendar.YEAR) && month == endDate.get(Calendar.MONTH) + 1) {
            max = Math.min(max, endDate.get(Calendar.DAY_OF_MONTH));
        }
        setRange(npDay, min, max);
        String[] days = new String[max - min + 1];
        for (int i = 0; i < days.length; i++) {
            days[i] = (min + i) + "日";
        }
        npDay.setDisplayedValues(days);
        npDay.setValue(Math.max(min, Math.min(max, day)));
    }

    /**
     * Clears the labels and widens the range first, so no step passes through an inverted range
     * or labels of the wrong length.
     */
    private static void setRange(NumberPicker picker, int min, int max) {
        // Example going from 5..12 to 1..3: setting max 3 while min is still 5 would invert the
        // range. Min 0, then max 3, then min 1 never does.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setMinValue(min);
    }

    /**
     * Midnight of the chosen day; for YEAR_MONTH the first of the chosen month.
     */
    private Date getSelectedDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // YEAR_MONTH hides the day wheel, so its value is ignored and the 1st is used.
        int day = type == Type.YEAR_MONTH_DAY ? npDay.getValue() : 1;
        // The month wheel is 1-based while Calendar months are 0-based, hence the minus one.
        // clear() above makes the result midnight.
        calendar.set(npYear.getValue(), npMonth.getValue() - 1, day);
        return calendar.getTime();
    }

    public void show() {
        // The dialog is built once in the constructor, so show can be called again after a
        // dismiss, and the wheels keep their last values.
        dialog.show();
    }
}
