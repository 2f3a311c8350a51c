/*
 * Shows contacts in a RecyclerView grouped under letter headers, with a SideLetterBar that scrolls
 * to the group for a chosen letter. onCreate attaches the adapter and LinearLayoutManager, then
 * fills the shared list through getContactData. Only after that does it register the bar listener,
 * which reads that same list.
 */
package com.pelrelia.wanquan.moudle.other.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.moudle.other.adapter.ContactAdapter;
import com.pelrelia.wanquan.moudle.other.bean.ContactInfoBean;
import com.pelrelia.wanquan.utils.UiUtils;
import com.pelrelia.wanquan.widget.connect.SideLetterBar;

import java.util.ArrayList;
import java.util.List;

public class ContactActivity extends BaseActivity {

    private RecyclerView rvContact;

    private SideLetterBar sideLetterBar;
    private TextView tvOverlay;
    private ContactAdapter adapter;
    private List<ContactInfoBean> list;
    private LinearLayoutManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);

        rvContact = (RecyclerView) findViewById(R.id.rv_contact);
        sideLetterBar = (SideLetterBar) findViewById(R.id.side_letter_bar);
        tvOverlay = (TextView) findViewById(R.id.tv_letter_overlay);

        adapter = new ContactAdapter(this);
        manager = new LinearLayoutManager(this);

        rvContact.setAdapter(adapter);
        rvContact.setLayoutManager(manager);

        getContactData();

        setBarListener();

    }

    /**
     * The listener walks the whole list and acts on rows whose letter matches and whose showLetter
     * flag is set. getContactData sets that flag on one row per letter, so choosing C scrolls to
     * index 10, with an offset of 100 dp converted to pixels by UiUtils.dip2px.
     */
    private void setBarListener() {
        sideLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {

                for (int i = 0; i < list.size(); i++) {
                    if (letter.equals(list.get(i).getLetter()) && list.get(i).isShowLetter()) {
                        manager.scrollToPositionWithOffset(i,UiUtils.dip2px(100));
                        manager.setStackFromEnd(true);
                        rvContact.setLayoutManager(manager);
                    }
                }
            }
        });
    }


    /**
     * Builds 45 rows, five per letter of aa: row i*5+j takes aa[i], and only the row with j == 0
     * shows its header. The same array also labels the side bar, together with its overlay view.
     */
    private void getContactData() {

        list = new ArrayList<ContactInfoBean>();

        String[] aa = new String[]{"A","B","C","D","E","F","G","H","I"};
        for (int i = 0; i < 9; i++) {
            for (int j = 0; j < 5 ; j++) {
                ContactInfoBean bean = new ContactInfoBean();
                bean.setLetter(aa[i]);
                if (j == 0) {
                    bean.setShowLetter(true);
                }
                list.add(bean);
            }
        }

        adapter.setmList(list);
        sideLetterBar.setOverlay(tvOverlay,aa);
    }




}
