package com.pelrelia.wanquan;

import android.databinding.DataBinderMapper;
import android.util.SparseArray;

// Holds the nested lookup that maps binding ids to their property key names.
public class DataBinderMapperImpl extends DataBinderMapper {
  private static class InnerBrLookup {
    /**
     * Initial capacity 31 holds all 30 ids put below, 0 through 29, so filling the table never
     * needs to grow it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      // Id 0 is the data binding "_all" key, meaning every property changed; the rest must stay
      // matched to their generated ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "totalCommentCount");
      sKeys.put(3, "chatMessageCount");
      sKeys.put(4, "title");
      sKeys.put(5, "haveSystemRemind");
      sKeys.put(6, "content");
      sKeys.put(7, "isShowEdit");
      sKeys.put(8, "haveChatNeedUnReceiveMessage");
      sKeys.put(9, "friendChatMessage");
      sKeys.put(10, "mineReceiveOrderMessage");
      sKeys.put(11, "havePriseMessage");
      sKeys.put(12, "disLikeTotalCount");
      sKeys.put(13, "haveNewFriend");
      sKeys.put(14, "haveMineMessage");
      sKeys.put(15, "likeTotalCount");
      sKeys.put(16, "haveDynamicRemind");
      sKeys.put(17, "display");
      sKeys.put(18, "haveConcernMessage");
      sKeys.put(19, "avatar");
      sKeys.put(20, "message");
      sKeys.put(21, "mineSendOrderMessage");
      sKeys.put(22, "confirm");
      sKeys.put(23, "haveSystemMessageRed");
      sKeys.put(24, "haveMessageRed");
      sKeys.put(25, "haveFriendRemind");
      sKeys.put(26, "haveChatMessageRed");
      sKeys.put(27, "time");
      sKeys.put(28, "img2");
      sKeys.put(29, "img1");
    }
  }
}
