package com.pelrelia.wanquan;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import com.pelrelia.wanquan.databinding.ItemOfficialGroupBannerBindingImpl;
import com.pelrelia.wanquan.databinding.ItemOfficialGroupDonateBindingImpl;
import com.pelrelia.wanquan.databinding.ItemOfficialGroupDynamicBindingImpl;
import com.pelrelia.wanquan.databinding.ItemOfficialGroupEntranceBindingImpl;
import com.pelrelia.wanquan.databinding.ItemOfficialGroupListBindingImpl;
import com.pelrelia.wanquan.databinding.ItemOfficialGroupPeopleBindingImpl;
import com.pelrelia.wanquan.databinding.ItemOfficialGroupPeopleListBindingImpl;
import com.pelrelia.wanquan.databinding.ItemOfficialGroupPhotoBindingImpl;
import com.pelrelia.wanquan.databinding.ItemOfficialGroupTitleBindingImpl;
import com.pelrelia.wanquan.databinding.ItemOfficialGroupVoteBindingImpl;
import com.pelrelia.wanquan.databinding.ItemOfficialPhotoBindingImpl;
import com.pelrelia.wanquan.databinding.ItemOfficialPhotoTittleBindingImpl;
import com.pelrelia.wanquan.databinding.ItemPayMoneyBindingImpl;
import com.pelrelia.wanquan.databinding.ItemPhoneLetterHolderBindingImpl;
import com.pelrelia.wanquan.databinding.ItemPhotoBindingImpl;
import com.pelrelia.wanquan.databinding.ItemPhotoTittleBindingImpl;
import com.pelrelia.wanquan.databinding.ItemPiAndPartnerBindingImpl;
import com.pelrelia.wanquan.databinding.ItemPriseLayoutBindingImpl;
import com.pelrelia.wanquan.databinding.ItemProjectEvolveBindingImpl;
import com.pelrelia.wanquan.databinding.ItemQuestionListBindingImpl;
import com.pelrelia.wanquan.databinding.ItemRecommendGroupBindingImpl;
import com.pelrelia.wanquan.databinding.ItemRecommendGroupHolderBindingImpl;
import com.pelrelia.wanquan.databinding.ItemRecommendPeopleListBindingImpl;
import com.pelrelia.wanquan.databinding.ItemRemindMessageLayoutBindingImpl;
import com.pelrelia.wanquan.databinding.ItemSearchIndicateBindingImpl;
import com.pelrelia.wanquan.databinding.ItemSearchSchoolBindingImpl;
import com.pelrelia.wanquan.databinding.ItemSelectionH5BindingImpl;
import com.pelrelia.wanquan.databinding.ItemSelectionHeaderBindingImpl;
import com.pelrelia.wanquan.databinding.ItemThemeBottomBindingImpl;
import com.pelrelia.wanquan.databinding.ItemTopThemeBindingImpl;
import com.pelrelia.wanquan.databinding.ItemUserDynamicCircleBindingImpl;
import com.pelrelia.wanquan.databinding.ItemUserDynamicSelectionBindingImpl;
import com.pelrelia.wanquan.databinding.ItemUserEduCenterBindingImpl;
import com.pelrelia.wanquan.databinding.ItemUserGroupDetailBindingImpl;
import com.pelrelia.wanquan.databinding.ItemUserHelperBindingImpl;
import com.pelrelia.wanquan.databinding.ItemUserInfoBindingImpl;
import com.pelrelia.wanquan.databinding.ItemUserInfoDetailBindingImpl;
import com.pelrelia.wanquan.databinding.ItemUserNeedCenterBindingImpl;
import com.pelrelia.wanquan.databinding.ItemUserNeedDetailBindingImpl;
import com.pelrelia.wanquan.databinding.ItemUserWorkCenterBindingImpl;
import com.pelrelia.wanquan.databinding.LatestItemBindingImpl;
import com.pelrelia.wanquan.databinding.LayoutNewBigTitleBarBindingImpl;
import com.pelrelia.wanquan.databinding.LayoutNewSmallTitleBarBindingImpl;
import com.pelrelia.wanquan.databinding.MeFragmentOrderBindingImpl;
import com.pelrelia.wanquan.databinding.SearchItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout resource ids to local ids 1 to 245. SparseIntArray.get returns 0 for an absent
   * key, so 0 always means the layout has no binding here, and every caller tests for a value
   * greater than 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(245);

  /**
   * Handles local ids 201 to 245, which is the fifth block of 50. Each case builds its binding
   * only when the view tag matches its layout string exactly, and otherwise throws. Any id outside
   * this block falls to the default branch and returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Each case follows the same rule: the tag must equal "layout/<name>_0" character for
      // character, so a tag with any other suffix or layout name is rejected.
      case 201: {
        if ("layout/item_official_group_banner_0".equals(tag)) {
          return new ItemOfficialGroupBannerBindingImpl(component, view);
        }
        // The message includes the received tag, so a mismatch shows which tag the view actually
        // carried.
        throw new IllegalArgumentException("The tag for item_official_group_banner is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/item_official_group_donate_0".equals(tag)) {
          return new ItemOfficialGroupDonateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_official_group_donate is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/item_official_group_dynamic_0".equals(tag)) {
          return new ItemOfficialGroupDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_official_group_dynamic is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/item_official_group_entrance_0".equals(tag)) {
          return new ItemOfficialGroupEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_official_group_entrance is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/item_official_group_list_0".equals(tag)) {
          return new ItemOfficialGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_official_group_list is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/item_official_group_people_0".equals(tag)) {
          return new ItemOfficialGroupPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_official_group_people is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/item_official_group_people_list_0".equals(tag)) {
          return new ItemOfficialGroupPeopleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_official_group_people_list is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/item_official_group_photo_0".equals(tag)) {
          return new ItemOfficialGroupPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_official_group_photo is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/item_official_group_title_0".equals(tag)) {
          return new ItemOfficialGroupTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_official_group_title is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/item_official_group_vote_0".equals(tag)) {
          return new ItemOfficialGroupVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_official_group_vote is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/item_official_photo_0".equals(tag)) {
          return new ItemOfficialPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_official_photo is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/item_official_photo_tittle_0".equals(tag)) {
          return new ItemOfficialPhotoTittleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_official_photo_tittle is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/item_pay_money_0".equals(tag)) {
          return new ItemPayMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_money is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/item_phone_letter_holder_0".equals(tag)) {
          return new ItemPhoneLetterHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phone_letter_holder is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/item_photo_0".equals(tag)) {
          return new ItemPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/item_photo_tittle_0".equals(tag)) {
          return new ItemPhotoTittleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_tittle is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/item_pi_and_partner_0".equals(tag)) {
          return new ItemPiAndPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pi_and_partner is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/item_prise_layout_0".equals(tag)) {
          return new ItemPriseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prise_layout is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/item_project_evolve_0".equals(tag)) {
          return new ItemProjectEvolveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_evolve is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/item_question_list_0".equals(tag)) {
          return new ItemQuestionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_list is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/item_recommend_group_0".equals(tag)) {
          return new ItemRecommendGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_group is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/item_recommend_group_holder_0".equals(tag)) {
          return new ItemRecommendGroupHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_group_holder is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/item_recommend_people_list_0".equals(tag)) {
          return new ItemRecommendPeopleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_people_list is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/item_remind_message_layout_0".equals(tag)) {
          return new ItemRemindMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_remind_message_layout is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/item_search_indicate_0".equals(tag)) {
          return new ItemSearchIndicateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_indicate is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/item_search_school_0".equals(tag)) {
          return new ItemSearchSchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_school is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/item_selection_h5_0".equals(tag)) {
          return new ItemSelectionH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selection_h5 is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/item_selection_header_0".equals(tag)) {
          return new ItemSelectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selection_header is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/item_theme_bottom_0".equals(tag)) {
          return new ItemThemeBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theme_bottom is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/item_top_theme_0".equals(tag)) {
          return new ItemTopThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_theme is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/item_user_dynamic_circle_0".equals(tag)) {
          return new ItemUserDynamicCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_dynamic_circle is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/item_user_dynamic_selection_0".equals(tag)) {
          return new ItemUserDynamicSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_dynamic_selection is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/item_user_edu_center_0".equals(tag)) {
          return new ItemUserEduCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_edu_center is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/item_user_group_detail_0".equals(tag)) {
          return new ItemUserGroupDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_group_detail is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/item_user_helper_0".equals(tag)) {
          return new ItemUserHelperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_helper is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/item_user_info_0".equals(tag)) {
          return new ItemUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_info is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/item_user_info_detail_0".equals(tag)) {
          return new ItemUserInfoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_info_detail is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/item_user_need_center_0".equals(tag)) {
          return new ItemUserNeedCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_need_center is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/item_user_need_detail_0".equals(tag)) {
          return new ItemUserNeedDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_need_detail is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/item_user_work_center_0".equals(tag)) {
          return new ItemUserWorkCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_work_center is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/latest_item_0".equals(tag)) {
          return new LatestItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for latest_item is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/layout_new_big_title_bar_0".equals(tag)) {
          return new LayoutNewBigTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_big_title_bar is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/layout_new_small_title_bar_0".equals(tag)) {
          return new LayoutNewSmallTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_small_title_bar is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/me_fragment_order_0".equals(tag)) {
          return new MeFragmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_fragment_order is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/search_item_0".equals(tag)) {
          return new SearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
      }
      // This is reached only if the caller's block computation and these case labels disagree. It
      // yields null rather than throwing.
      default:
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Looking up the local id before reading the tag means a view whose layout is not registered
    // needs no tag at all. It just gets null back.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view of a registered layout must carry a tag. Without one, the binding cannot be chosen,
      // so this fails before any block is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are handled in groups of 50 localized layout ids per method
      switch((localizedLayoutId - 1) / 50) {
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case 4:
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        // A local id above 250 would land here and return null. Ids up to 245 never do.
        default:
          break;
      }
    }
    // A null result means this mapper has no binding for the layout.
    return null;
  }

  /**
   * This form only looks at the first view's tag. After the checks, every path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // This check matches the single-view form: a registered layout whose first view has no tag
      // throws, while an unregistered one does not.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This early return avoids passing a null key into the map lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing. Returning tmpVal directly for a missing tag would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity is 1 because exactly one dependency is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keys are full tag strings such as "layout/search_item_0", and values are layout resource ids.
   * Holding the table in a nested class means it is only initialised when getLayoutId first
   * touches it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 245 matches the number of local layout ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(245);
  }
}
