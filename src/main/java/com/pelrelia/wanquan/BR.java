/*
 * Integer ids for the properties that data-binding layouts observe. A binding or observable object
 * passes one of these ids to notifyPropertyChanged so that only the views bound to that property
 * are refreshed.
 */
package com.pelrelia.wanquan;

public class BR {
  /**
   * Zero is reserved for a change notice that refreshes every bound property at once. The other
   * ids run from 1 to 29 with no gaps, so each name has its own id.
   */
  public static final int _all = 0;
  public static final int data = 1;
  public static final int totalCommentCount = 2;
  public static final int chatMessageCount = 3;
  public static final int title = 4;
  public static final int haveSystemRemind = 5;
  public static final int content = 6;
  public static final int isShowEdit = 7;
  public static final int haveChatNeedUnReceiveMessage = 8;
  public static final int friendChatMessage = 9;
  public static final int mineReceiveOrderMessage = 10;
  public static final int havePriseMessage = 11;
  public static final int disLikeTotalCount = 12;
  public static final int haveNewFriend = 13;
  public static final int haveMineMessage = 14;
  public static final int likeTotalCount = 15;
  public static final int haveDynamicRemind = 16;
  public static final int display = 17;
  public static final int haveConcernMessage = 18;
  public static final int avatar = 19;
  public static final int message = 20;
  public static final int mineSendOrderMessage = 21;
  public static final int confirm = 22;
  public static final int haveSystemMessageRed = 23;
  public static final int haveMessageRed = 24;
  public static final int haveFriendRemind = 25;
  public static final int haveChatMessageRed = 26;
  public static final int time = 27;
  public static final int img2 = 28;
  public static final int img1 = 29;
}
