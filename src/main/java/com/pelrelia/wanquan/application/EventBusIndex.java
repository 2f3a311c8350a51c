/*
 * Builds a fixed lookup table that tells greenrobot EventBus which handler methods to register,
 * and for which event types, on each listed activity, fragment, application or other subscriber
 * class. With it, EventBus can skip scanning those classes by reflection. A static initializer
 * fills one map keyed by subscriber class through putIndex. After that the map is only read, by
 * getSubscriberInfo, which EventBus calls while it works out a registering subscriber's handlers.
 * Each entry pairs a method name with its single event parameter type and a thread mode, and
 * EventBus resolves the real Method from the name and type. The table has effect only if an
 * instance of this class is given to EventBus as an index when the bus is built, and its entries
 * must keep matching the handler signatures they name.
 */
package com.pelrelia.wanquan.application;

import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.BaseApplication;
import com.pelrelia.wanquan.app.BaseFragment;
import com.pelrelia.wanquan.bean.AlertChooseBean;
import com.pelrelia.wanquan.bean.ChangeMayConcern;
import com.pelrelia.wanquan.bean.ChangeTabMnuBean;
import com.pelrelia.wanquan.bean.ChooseIndicateBean;
import com.pelrelia.wanquan.bean.CircleDetailUpdateBean;
import com.pelrelia.wanquan.bean.CommentAtBean;
import com.pelrelia.wanquan.bean.DonateUserBean;
import com.pelrelia.wanquan.bean.FinishFirstApplyBean;
import com.pelrelia.wanquan.bean.GroupSetTopBean;
import com.pelrelia.wanquan.bean.LoadPhoto;
import com.pelrelia.wanquan.bean.NeedFeedBackStatusChange;
import com.pelrelia.wanquan.bean.OrderStatusChangeBean;
import com.pelrelia.wanquan.bean.PictureShowBean;
import com.pelrelia.wanquan.bean.ReChargeSuccess;
import com.pelrelia.wanquan.bean.RefreshGroupData;
import com.pelrelia.wanquan.bean.SearchMomentWordBean;
import com.pelrelia.wanquan.bean.SearchWordBean;
import com.pelrelia.wanquan.bean.SelectBean;
import com.pelrelia.wanquan.bean.SelectionListUpdateBean;
import com.pelrelia.wanquan.bean.ShowProgress;
import com.pelrelia.wanquan.bean.WXReward;
import com.pelrelia.wanquan.bean.WorkStatusChangeBean;
import com.pelrelia.wanquan.message.ActivityListRefreshMessage;
import com.pelrelia.wanquan.message.AddCreateGroupNeedMessage;
import com.pelrelia.wanquan.message.AddCreatedCircleMessage;
import com.pelrelia.wanquan.message.AddCreatedNeedMessage;
import com.pelrelia.wanquan.message.AddCreatedThemeMessage;
import com.pelrelia.wanquan.message.ApplyJoinGroupUpdate;
import com.pelrelia.wanquan.message.ChangeBgMessage;
import com.pelrelia.wanquan.message.CircleCommentUpdate;
import com.pelrelia.wanquan.message.CleanNeedCommentBean;
import com.pelrelia.wanquan.message.ClickShareNeedToGroupMessage;
import com.pelrelia.wanquan.message.CountryCodeDetailBean;
import com.pelrelia.wanquan.message.DeleteFakeCircleMessage;
import com.pelrelia.wanquan.message.DeleteFakeNeedMessage;
import com.pelrelia.wanquan.message.DeleteFakeThemeMessage;
import com.pelrelia.wanquan.message.DeleteFriend;
import com.pelrelia.wanquan.message.DeleteGroupBean;
import com.pelrelia.wanquan.message.DeleteImageBean;
import com.pelrelia.wanquan.message.ExitAppMessage;
import com.pelrelia.wanquan.message.ExitLoginMessage;
import com.pelrelia.wanquan.message.FinishiSubscribeClass;
import com.pelrelia.wanquan.message.GetGroupBean;
import com.pelrelia.wanquan.message.GlobalMessage;
import com.pelrelia.wanquan.message.GroupCommentUpdateBean;
import com.pelrelia.wanquan.message.GroupListUpdate;
import com.pelrelia.wanquan.message.GroupNeedCommentUpdate;
import com.pelrelia.wanquan.message.GroupUpdate;
import com.pelrelia.wanquan.message.InitMessageRemind;
import com.pelrelia.wanquan.message.InitNeedCommentBean;
import com.pelrelia.wanquan.message.ListScrollMessage;
import com.pelrelia.wanquan.message.LoginAllAlertMessage;
import com.pelrelia.wanquan.message.LoginUpdateBean;
import com.pelrelia.wanquan.message.MessageReadBean;
import com.pelrelia.wanquan.message.MultipleChoiceBean;
import com.pelrelia.wanquan.message.MultipleChoiceValueBean;
import com.pelrelia.wanquan.message.NeedChangeBean;
import com.pelrelia.wanquan.message.NeedCommentHeightUpdate;
import com.pelrelia.wanquan.message.NeedCommentUpdate;
import com.pelrelia.wanquan.message.NeedHeaderHeight;
import com.pelrelia.wanquan.message.OpenCommentMessage;
import com.pelrelia.wanquan.message.OrderChangeBean;
import com.pelrelia.wanquan.message.PhoneBindWXMessage;
import com.pelrelia.wanquan.message.PriseBean;
import com.pelrelia.wanquan.message.PushSignal;
import com.pelrelia.wanquan.message.RefreshAlumnusData;
import com.pelrelia.wanquan.message.RemindBean;
import com.pelrelia.wanquan.message.ScrollToTop;
import com.pelrelia.wanquan.message.SelecteSchoolMessage;
import com.pelrelia.wanquan.message.ShareInviteCodeBean;
import com.pelrelia.wanquan.message.ShowOfficialChoiceAlert;
import com.pelrelia.wanquan.message.SignInSuccessMessage;
import com.pelrelia.wanquan.message.StudentListMessage;
import com.pelrelia.wanquan.message.ThemPriseBean;
import com.pelrelia.wanquan.message.ThemeCommentUpdate;
import com.pelrelia.wanquan.message.TransimitToFriendBean;
import com.pelrelia.wanquan.message.TransimitToGroupBean;
import com.pelrelia.wanquan.message.UserInfoPreviewBean;
import com.pelrelia.wanquan.message.UserInfoUpdate;
import com.pelrelia.wanquan.message.WXLoginMessage;
import com.pelrelia.wanquan.message.WebLoadFinishedBean;
import com.pelrelia.wanquan.message.WithDrawWXCodeMessage;
import com.pelrelia.wanquan.moudle.chat.activity.ChatActivity;
import com.pelrelia.wanquan.moudle.circle.activity.CircleDetailActivity;
import com.pelrelia.wanquan.moudle.circle.activity.CirclePublishActivity;
import com.pelrelia.wanquan.moudle.circle.holder.GiveReward;
import com.pelrelia.wanquan.moudle.group.BackPressBean;
import com.pelrelia.wanquan.moudle.group.activity.ApplyJoinGroupActivity;
import com.pelrelia.wanquan.moudle.group.activity.ChangeOwnerActivity;
import com.pelrelia.wanquan.moudle.group.activity.CreateAdministorActivity;
import com.pelrelia.wanquan.moudle.group.activity.GroupCardActivity;
import com.pelrelia.wanquan.moudle.group.activity.GroupDetailActivity;
import com.pelrelia.wanquan.moudle.group.activity.GroupDetailNewActivity;
import com.pelrelia.wanquan.moudle.group.activity.GroupMemberActivity;
import com.pelrelia.wanquan.moudle.group.activity.GroupNeedActivity;
import com.pelrelia.wanquan.moudle.group.activity.ThemeCommentDetailActivity;
import com.pelrelia.wanquan.moudle.group.activity.ThemeDetailActivity;
import com.pelrelia.wanquan.moudle.group.activity.ThemePublishActivity;
import com.pelrelia.wanquan.moudle.group.activity.TransmitNeedActivity;
import com.pelrelia.wanquan.moudle.group.fragment.GroupListFragment;
import com.pelrelia.wanquan.moudle.home.MainActivity;
import com.pelrelia.wanquan.moudle.login.activity.AlreadyIdentifyActivity;
import com.pelrelia.wanquan.moudle.login.activity.EducationInfoActivity;
import com.pelrelia.wanquan.moudle.login.activity.FindPassWordActivity;
import com.pelrelia.wanquan.moudle.login.activity.LoginNewActivity;
import com.pelrelia.wanquan.moudle.login.activity.NewLoginActivity;
import com.pelrelia.wanquan.moudle.login.activity.SearchSchoolActivity;
import com.pelrelia.wanquan.moudle.mine.activity.MeUserAlterEduActivity;
import com.pelrelia.wanquan.moudle.mine.activity.MeUserAlterWorkActivity;
import com.pelrelia.wanquan.moudle.mine.activity.MineFriendsActivity;
import com.pelrelia.wanquan.moudle.mine.activity.NewFriendsActivity;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.moudle.mine.fragment.HomeMineFragment;
import com.pelrelia.wanquan.moudle.mine.fragment.ReceiverWaitingFragment;
import com.pelrelia.wanquan.moudle.mine.fragment.SendWaitingListFragment;
import com.pelrelia.wanquan.moudle.my_active.activity.MyActiveActivity;
import com.pelrelia.wanquan.moudle.my_active.activity.SignParticipantActivity;
import com.pelrelia.wanquan.moudle.need.activity.NeedDetailActivity;
import com.pelrelia.wanquan.moudle.need.activity.NeedsOrderDetailIngActivity;
import com.pelrelia.wanquan.moudle.need.activity.NeedsPublishUIActivity;
import com.pelrelia.wanquan.moudle.need.activity.NeedsSubscripCategoryUIActivity;
import com.pelrelia.wanquan.moudle.need.fragment.LatestFragment;
import com.pelrelia.wanquan.moudle.need.fragment.NeedBidsFragment;
import com.pelrelia.wanquan.moudle.need.fragment.NeedCommentFragment;
import com.pelrelia.wanquan.moudle.new_message.fragment.MessageNewFragment;
import com.pelrelia.wanquan.moudle.official_group.activity.ApplyJoinOfficialActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.ApplyJoinOfficialAgainActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.MultipleChoiceActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.OfficialDonateActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.OfficialDonatePayActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.OfficialPeopleListActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.OfficialPhotosActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.SearchStudentActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.SupplementInfoActivity;
import com.pelrelia.wanquan.moudle.official_group.fragment.OfficialGroupFragment;
import com.pelrelia.wanquan.moudle.selection.activity.SelectionDetailActivity;
import com.pelrelia.wanquan.moudle.selection.fragment.MeJoinGroupFragment;
import com.pelrelia.wanquan.moudle.selection.fragment.SearchGroupFragment;
import com.pelrelia.wanquan.moudle.selection.fragment.SearchMomentFragment;
import com.pelrelia.wanquan.moudle.selection.fragment.SelectionFragment;
import com.pelrelia.wanquan.moudle.set.BindWXActivity;
import com.pelrelia.wanquan.moudle.wallet.activity.WithDrawActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * Implements EventBus's SubscriberInfoIndex contract, which is a single lookup from subscriber
 * class to handler list. Instances hold no state of their own and all read the same static map, so
 * creating several behaves the same as creating one.
 */
public class EventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact Class object, not by supertypes. A lookup for a subclass of a listed
     * class does not return the parent's entry; EventBus asks again for each superclass as it
     * walks up the hierarchy. The map is written only during class initialization and only read
     * afterward, so readers on any thread see the finished table.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        // This assignment must come before the first putIndex call below. If a putIndex ran
        // earlier, it would dereference a null map while the class initializes, and loading
        // EventBusIndex would fail.
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // Each entry names the subscriber class, passes true as the library's
        // shouldCheckSuperclass flag (true for every entry in this table), and lists only the
        // handlers declared on that class. Both handlers here are named onMessageEvent. EventBus
        // finds each Method by name plus parameter type, so the two overloads register as separate
        // handlers. MAIN means a post made on the Android main thread calls the handler at once,
        // and a post from any other thread is queued to the main thread.
        putIndex(new SimpleSubscriberInfo(ThemeCommentDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", CommentAtBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", GroupCommentUpdateBean.class, ThreadMode.MAIN),
        }));

        // ClickShareNeedToGroupMessage is also indexed for LatestFragment. A single post of it
        // therefore reaches every registered instance of both classes.
        putIndex(new SimpleSubscriberInfo(TransmitNeedActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", ClickShareNeedToGroupMessage.class, ThreadMode.MAIN),
        }));

        // The index places no limit on what kind of class subscribes. Once an object of this class
        // is registered with the bus, its WXReward handler receives posts exactly like an
        // activity's would.
        putIndex(new SimpleSubscriberInfo(GiveReward.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", WXReward.class, ThreadMode.MAIN),
        }));

        // Seven handlers for seven distinct event types. RemindBean is routed to
        // onChatMessageEvent rather than onMessageEvent, so this string must follow that method's
        // real name. If the method is renamed on only one side, the Method lookup by name and
        // parameter type fails and registering a LatestFragment throws EventBusException.
        putIndex(new SimpleSubscriberInfo(LatestFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", ClickShareNeedToGroupMessage.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", TransimitToGroupBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", PushSignal.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", ScrollToTop.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", AddCreatedNeedMessage.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", DeleteFakeNeedMessage.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onChatMessageEvent", RemindBean.class, ThreadMode.MAIN),
        }));

        // Same two event types as the ThemePublishActivity entry. A DeleteImageBean or
        // PictureShowBean post reaches both activities if both are registered at that moment.
        putIndex(new SimpleSubscriberInfo(CirclePublishActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", DeleteImageBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", PictureShowBean.class, ThreadMode.MAIN),
        }));

        // The search-word event types are split by class: SearchMomentWordBean goes only to this
        // fragment, and SearchWordBean only to SearchGroupFragment.
        putIndex(new SimpleSubscriberInfo(SearchMomentFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", SearchMomentWordBean.class, ThreadMode.MAIN),
        }));

        // LoginUpdateBean is indexed for five classes: HomeMineFragment, OfficialGroupFragment,
        // MessageNewFragment, MainActivity and SelectionFragment. Each registered instance gets
        // its own call on the main thread. No entry sets a priority, so none of them is favoured
        // over the others.
        putIndex(new SimpleSubscriberInfo(HomeMineFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", LoginUpdateBean.class, ThreadMode.MAIN),
        }));

        // GroupUpdate is also indexed for CreateAdministorActivity and GroupMemberActivity. One
        // post updates whichever of the three screens are registered.
        putIndex(new SimpleSubscriberInfo(GroupCardActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", GroupUpdate.class, ThreadMode.MAIN),
        }));

        // AlertChooseBean has handlers in six classes: this one, SupplementInfoActivity,
        // SearchStudentActivity, EducationInfoActivity, ApplyJoinOfficialAgainActivity and
        // ApplyJoinOfficialActivity. Every registered instance receives each post, so a handler
        // cannot assume the event was meant for it alone.
        putIndex(new SimpleSubscriberInfo(MeUserAlterWorkActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", AlertChooseBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", ChooseIndicateBean.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(OfficialPhotosActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", LoadPhoto.class, ThreadMode.MAIN),
        }));

        // GroupListUpdate is listed for five classes: this activity, GroupListFragment,
        // OfficialGroupFragment, SelectionFragment and MeJoinGroupFragment.
        putIndex(new SimpleSubscriberInfo(OfficialPeopleListActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", GroupListUpdate.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(WithDrawActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", WithDrawWXCodeMessage.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(OfficialDonateActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", DonateUserBean.class, ThreadMode.MAIN),
        }));

        // OrderChangeBean is also listed for NeedsOrderDetailIngActivity, SendWaitingListFragment
        // and ReceiverWaitingFragment, which makes four receivers of one post.
        putIndex(new SimpleSubscriberInfo(NeedBidsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", OrderChangeBean.class, ThreadMode.MAIN),
        }));

        // CountryCodeDetailBean is also listed for LoginNewActivity and NewLoginActivity. A post
        // reaches whichever of the three are registered, not just the screen that requested a
        // country code.
        putIndex(new SimpleSubscriberInfo(FindPassWordActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", CountryCodeDetailBean.class, ThreadMode.MAIN),
        }));

        // Three overloads of onMessageEvent, told apart only by parameter type. Changing a
        // handler's parameter type here without changing it in the activity, or the reverse, makes
        // registration fail.
        putIndex(new SimpleSubscriberInfo(UserCenterActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", UserInfoUpdate.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", ChangeBgMessage.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", UserInfoPreviewBean.class, ThreadMode.MAIN),
        }));

        // SelectBean is also indexed for ChangeOwnerActivity. DeleteGroupBean appears only here.
        putIndex(new SimpleSubscriberInfo(GroupListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", GroupListUpdate.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", SelectBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", DeleteGroupBean.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(BindWXActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", PhoneBindWXMessage.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(CreateAdministorActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", GroupUpdate.class, ThreadMode.MAIN),
        }));

        // Four handlers for four distinct event types. ListScrollMessage and NeedHeaderHeight
        // appear only in this entry.
        putIndex(new SimpleSubscriberInfo(NeedCommentFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", NeedCommentUpdate.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", CleanNeedCommentBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", ListScrollMessage.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", NeedHeaderHeight.class, ThreadMode.MAIN),
        }));

        // RefreshAlumnusData goes to onRefreshData rather than onMessageEvent. The other three
        // handlers are overloads of onMessageEvent.
        putIndex(new SimpleSubscriberInfo(OfficialGroupFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", LoginUpdateBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", GroupListUpdate.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", ScrollToTop.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRefreshData", RefreshAlumnusData.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(MeUserAlterEduActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", ChooseIndicateBean.class, ThreadMode.MAIN),
        }));

        // The same three event types as the ApplyJoinOfficialAgainActivity entry, listed in the
        // same order.
        putIndex(new SimpleSubscriberInfo(SupplementInfoActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", ShowOfficialChoiceAlert.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", AlertChooseBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", MultipleChoiceValueBean.class, ThreadMode.MAIN),
        }));

        // Three event types that no other entry lists, so only registered ChatActivity instances
        // react to them.
        putIndex(new SimpleSubscriberInfo(ChatActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", WorkStatusChangeBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", OrderStatusChangeBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", NeedFeedBackStatusChange.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(SearchStudentActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", AlertChooseBean.class, ThreadMode.MAIN),
        }));

        // No ThreadMode is given, so this handler uses the library default POSTING: EventBus calls
        // onGlobal synchronously on whichever thread posted the GlobalMessage. Every entry except
        // this one and BaseFragment's uses MAIN. Because EventBus looks up each class while
        // walking up a subscriber's hierarchy, a registered subclass of BaseActivity gets onGlobal
        // in addition to its own indexed handlers.
        putIndex(new SimpleSubscriberInfo(BaseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onGlobal", GlobalMessage.class),
        }));

        // MessageReadBean is also indexed for ReceiverWaitingFragment. ScrollToTop and
        // LoginUpdateBean each reach several other classes as well.
        putIndex(new SimpleSubscriberInfo(MessageNewFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", InitMessageRemind.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", MessageReadBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", LoginUpdateBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", ScrollToTop.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(EducationInfoActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", ChooseIndicateBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", AlertChooseBean.class, ThreadMode.MAIN),
        }));

        // CircleCommentUpdate is also indexed for SelectionDetailActivity, so one post refreshes
        // whichever of the two detail screens are registered.
        putIndex(new SimpleSubscriberInfo(CircleDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", CircleCommentUpdate.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", CircleDetailUpdateBean.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(GroupMemberActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", GroupUpdate.class, ThreadMode.MAIN),
        }));

        // This onExitApp takes ExitLoginMessage, while BaseApplication's onExitApp takes
        // ExitAppMessage. The shared name does not link them: posting one event type never calls
        // the handler for the other.
        putIndex(new SimpleSubscriberInfo(MainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", LoginUpdateBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", LoginAllAlertMessage.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", ShowProgress.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", ChangeTabMnuBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onExitApp", ExitLoginMessage.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(SearchGroupFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", SearchWordBean.class, ThreadMode.MAIN),
        }));

        // MultipleChoiceValueBean is also listed for SupplementInfoActivity and
        // ApplyJoinOfficialAgainActivity.
        putIndex(new SimpleSubscriberInfo(OfficialDonatePayActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MultipleChoiceValueBean.class, ThreadMode.MAIN),
        }));

        // TransimitToGroupBean is also indexed for LatestFragment.
        putIndex(new SimpleSubscriberInfo(GroupNeedActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", GroupNeedCommentUpdate.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", TransimitToGroupBean.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(SearchSchoolActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", SelecteSchoolMessage.class, ThreadMode.MAIN),
        }));

        // DeleteFriend is also indexed for NewFriendsActivity, so both friend screens hear the
        // same post.
        putIndex(new SimpleSubscriberInfo(MineFriendsActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", DeleteFriend.class, ThreadMode.MAIN),
        }));

        // RemindBean reaches this activity through onMessageEvent, while LatestFragment receives
        // the same event type through onChatMessageEvent. Delivery depends only on the event type,
        // not on the method name.
        putIndex(new SimpleSubscriberInfo(NeedsOrderDetailIngActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", OrderChangeBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", RemindBean.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(ApplyJoinOfficialAgainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", ShowOfficialChoiceAlert.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", AlertChooseBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", MultipleChoiceValueBean.class, ThreadMode.MAIN),
        }));

        // Seven handlers, all named onMessageEvent and each taking a different event type.
        // GetGroupBean is also listed for GroupDetailActivity.
        putIndex(new SimpleSubscriberInfo(GroupDetailNewActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", ThemPriseBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", GetGroupBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", AddCreatedThemeMessage.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", AddCreateGroupNeedMessage.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", DeleteFakeThemeMessage.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", TransimitToFriendBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", ShareInviteCodeBean.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(NeedsPublishUIActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", ReChargeSuccess.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(MultipleChoiceActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MultipleChoiceBean.class, ThreadMode.MAIN),
        }));

        // An Application object registers like any other subscriber. With MAIN, onExitApp runs on
        // the same main thread the activities use.
        putIndex(new SimpleSubscriberInfo(BaseApplication.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onExitApp", ExitAppMessage.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(ThemePublishActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", DeleteImageBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", PictureShowBean.class, ThreadMode.MAIN),
        }));

        // ActivityListRefreshMessage appears only in this entry.
        putIndex(new SimpleSubscriberInfo(MyActiveActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", ActivityListRefreshMessage.class, ThreadMode.MAIN),
        }));

        // The same two event types as the NewLoginActivity entry, listed in the opposite order.
        // Order in the array does not change which handler an event reaches, because each handler
        // takes a different type.
        putIndex(new SimpleSubscriberInfo(LoginNewActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", CountryCodeDetailBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", WXLoginMessage.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(SelectionDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", CircleCommentUpdate.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", WebLoadFinishedBean.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(SignParticipantActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", SignInSuccessMessage.class, ThreadMode.MAIN),
        }));

        // Ten handlers, the largest entry in this table. ScrollToTop is also indexed for
        // LatestFragment, OfficialGroupFragment and MessageNewFragment, so one ScrollToTop post
        // calls the ScrollToTop handler on every registered instance of those four classes.
        putIndex(new SimpleSubscriberInfo(SelectionFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", LoginUpdateBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", SelectionListUpdateBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", DeleteFakeCircleMessage.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", AddCreatedCircleMessage.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", GroupListUpdate.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", PriseBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", BackPressBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", ScrollToTop.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", OpenCommentMessage.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", ChangeMayConcern.class, ThreadMode.MAIN),
        }));

        // GetGroupBean is shared with GroupDetailNewActivity. If both activities are registered,
        // both receive it.
        putIndex(new SimpleSubscriberInfo(GroupDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", GetGroupBean.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(ApplyJoinGroupActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", ApplyJoinGroupUpdate.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(AlreadyIdentifyActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", StudentListMessage.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(NewFriendsActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", DeleteFriend.class, ThreadMode.MAIN),
        }));

        // SelectBean is also delivered to GroupListFragment.
        putIndex(new SimpleSubscriberInfo(ChangeOwnerActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", SelectBean.class, ThreadMode.MAIN),
        }));

        // Like the BaseActivity entry, this handler has no ThreadMode and so runs with POSTING, on
        // the poster's thread. A registered fragment that extends BaseFragment gets onGlobal
        // through the hierarchy walk.
        putIndex(new SimpleSubscriberInfo(BaseFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onGlobal", GlobalMessage.class),
        }));

        // GroupSetTopBean and RefreshGroupData appear only in this entry, while GroupListUpdate is
        // shared with four other classes.
        putIndex(new SimpleSubscriberInfo(MeJoinGroupFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", GroupListUpdate.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", GroupSetTopBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", RefreshGroupData.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(SendWaitingListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", OrderChangeBean.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(NeedsSubscripCategoryUIActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", FinishiSubscribeClass.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(NewLoginActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", WXLoginMessage.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", CountryCodeDetailBean.class, ThreadMode.MAIN),
        }));

        // Three handlers whose event types also reach other classes: OrderChangeBean, RemindBean
        // and MessageReadBean.
        putIndex(new SimpleSubscriberInfo(ReceiverWaitingFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", OrderChangeBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", RemindBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", MessageReadBean.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(ApplyJoinOfficialActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", FinishFirstApplyBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", AlertChooseBean.class, ThreadMode.MAIN),
        }));

        // Three event types that no other entry lists.
        putIndex(new SimpleSubscriberInfo(NeedDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", InitNeedCommentBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", NeedChangeBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", NeedCommentHeightUpdate.class, ThreadMode.MAIN),
        }));

        // ThemeCommentUpdate appears only in this entry, the last one in the table.
        putIndex(new SimpleSubscriberInfo(ThemeDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", ThemeCommentUpdate.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Keys the entry by the class it carries. HashMap.put replaces any earlier value for the same
     * key, so a second putIndex for one class would drop the first handler list instead of merging
     * the two. No class is listed twice in this table.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    /**
     * EventBus's method finder calls this for the class being registered and then for each
     * superclass until it reaches platform classes. EventBus caches the combined result per
     * subscriber class, so later registrations of the same class do not call it again.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Exact-class lookup. For example, MainActivity.class returns its five-handler entry. An
        // unlisted subclass of BaseActivity gets null here, and BaseActivity's entry is then found
        // on the next call, made for the superclass.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        // A non-null result replaces reflection for that class. A new @Subscribe method added to a
        // listed class is not registered until a matching entry is added here too.
        if (info != null) {
            return info;
        } else {
            // Null tells EventBus the class has no entry. For that class it falls back to scanning
            // @Subscribe annotations by reflection, so unlisted subscribers still receive events.
            return null;
        }
    }
}
