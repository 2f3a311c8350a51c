/*
 * Conversation list screen backed by the chat SDK. loadConversationList reads every local
 * conversation and keeps those that have a last message. When the static orderId is set, it also
 * requires a message whose nid extension equals orderId, then sorts the result newest first.
 * setUpView gives that list to the list view and wires the optional click listener and the search
 * filter, and refresh reloads it on the main thread, including on every onResume.
 */
package com.pelrelia.wanquan.moudle.chat.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.moudle.easeui.widget.EaseConversationList;
import com.pelrelia.wanquan.moudle.easeui.widget.EaseTitleBar;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 会话列表页。initView finds the views and setUpView fills the list; both run in
 * onActivityCreated, so a subclass may swap views in initView before the list is filled.
 */
public class EaseConversationListFragment extends Fragment {

    /**
     * When set, only conversations with a message about this need are listed.
     */
    public static String orderId;

    /**
     * Null until initView runs in onActivityCreated; hideTitleBar and hideSearchBarView depend on
     * it being set.
     */
    protected EaseTitleBar titleBar;
    protected EditText query;
    protected EaseConversationList conversationListView;
    /**
     * Read only once in setUpView, so it must be set before onActivityCreated for clicks to be
     * reported.
     */
    private EaseConversationListItemClickListener listItemClickListener;
    /**
     * Bound to the main looper, so refresh may be called from any thread and still touch the list
     * on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public interface EaseConversationListItemClickListener {
        void onListItemClicked(EMConversation conversation);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_fragment_conversation_list, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        setUpView();
    }

    protected void initView() {
        // getView is non-null here because onCreateView has already returned the inflated layout.
        titleBar = (EaseTitleBar) getView().findViewById(R.id.title_bar);
        query = (EditText) getView().findViewById(R.id.query);
        conversationListView = (EaseConversationList) getView().findViewById(R.id.list);
    }

    protected void setUpView() {
        conversationListView.init(loadConversationList());
        if (listItemClickListener != null) {
            conversationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Resolves the tapped row to its conversation through the list view's own item
                    // lookup.
                    listItemClickListener.onListItemClicked(conversationListView.getItem(position));
                }
            });
        }
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-filters the list on every keystroke using the current text.
                conversationListView.filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The signed-in user's conversations, latest first.
     */
    protected List<EMConversation> loadConversationList() {
        List<EMConversation> list = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            // Conversations without a last message are dropped; the comparator below dereferences
            // getLastMessage and needs them gone. An empty or null orderId skips the per-message
            // scan.
            if (conversation.getLastMessage() != null && (TextUtils.isEmpty(orderId) || isAboutOrder(conversation))) {
                list.add(conversation);
            }
        }
        Collections.sort(list, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation c1, EMConversation c2) {
                // c2 is compared first, which sorts in descending order: times 100 for c1 and 200
                // for c2 give a positive result, so the newer c2 comes first.
                return Long.compare(c2.getLastMessage().getMsgTime(), c1.getLastMessage().getMsgTime());
            }
        });
        return list;
    }

    private boolean isAboutOrder(EMConversation conversation) {
        // Stops at the first matching message; a conversation with no match is scanned to its end.
        for (EMMessage message : conversation.getAllMessages()) {
            // orderId is non-empty here because the caller only reaches this after the isEmpty
            // check; a missing nid gives null, and equals then returns false.
            if (orderId.equals(message.ext().get("nid"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 刷新会话列表
     */
    public void refresh() {
        // Posted rather than run inline, so the reload happens on the main thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The view is null until initView has run, so an early refresh does nothing.
                if (conversationListView != null) {
                    conversationListView.refresh(loadConversationList());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each return to the screen, so conversations changed while it was hidden
        // appear.
        refresh();
    }

    /**
     * Valid only after initView; called earlier it would dereference a null titleBar.
     */
    public void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

    public void hideSearchBarView() {
        query.setVisibility(View.GONE);
    }

    /**
     * Must be called before onActivityCreated, because setUpView reads the listener only once.
     */
    public void setConversationListItemClickListener(EaseConversationListItemClickListener listener) {
        this.listItemClickListener = listener;
    }
}
