/*
 * Maps inflated layouts to their binding objects and back. getDataBinder takes a layout resource
 * id and the root view inflated from it, reads the root's tag to tell which variant of that layout
 * produced it, and builds the matching binding class with the given component. getLayoutId does
 * the reverse lookup from a tag string to a layout id, and convertBrIdToString turns a
 * bindable-property id into its name through a lazily built static table. The tag strings checked
 * in getDataBinder and listed in getLayoutId are the same set, so a new layout needs an entry in
 * both. Apart from that static table, no state is kept between calls.
 */
package android.databinding;

import com.lorvanor.mukhales.R;

/**
 * Implements the three lookups declared by DataBinderMapper; it has no instance fields, so every
 * instance gives the same answers.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  /**
   * Picks the binding class in two steps: the switch on layoutId chooses the layout, then the root
   * view's tag chooses among that layout's resource variants. For example, layoutId
   * R.layout.activity_home with tag "layout-ar/activity_home_0" yields a HomeDrawerBinding, while
   * the same id with tag "layout/activity_home_0" yields a HomeDrawerSwappedBinding. An id not
   * listed falls through to return null, while a listed id whose view has a missing or unexpected
   * tag throws instead.
   */
  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
    // Stays 0 for the whole call, so each inner switch below enters its case 0 branch; the tag,
    // not this value, separates the variants of a layout.
    int localizedLayoutId = 0;
      // Every case repeats one pattern: read the tag, reject null, compare it with the known tag
      // strings, and construct the binding on the same view.
      switch(layoutId) {
        case  R.layout.activity_activation: {
          // The tag is read from the view passed in, and the binding is built on that same view,
          // so the caller must pass the root of the inflated layout, not one of its children.
          final Object tag = view.getTag();
          // A null tag raises a RuntimeException rather than returning null, so an untagged view
          // is not confused with an unknown layout id.
          if(tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          // Case 0 either returns a binding or throws, so a listed layout never reaches the
          // method's final return null.
          switch(localizedLayoutId) {
            case  0: {
              // The literal is the receiver of equals, so a tag that is not a String, or a String
              // naming another layout, compares false without a cast and reaches the throw below.
              if ("layout/activity_activation_0".equals(tag)) {
                return new com.lorvanor.mukhales.databinding.ActivationBinding(bindingComponent, view);
              }
              // The message carries the received tag. For example, passing a login root with the
              // activation id reports "Received: layout/activity_login_0", which exposes the
              // mismatched id and view.
              throw new java.lang.IllegalArgumentException("The tag for activity_activation is invalid. Received: " + tag);
            }
          }
          break;
        }
        case  R.layout.activity_forget_pwd: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          switch(localizedLayoutId) {
            case  0: {
              if ("layout/activity_forget_pwd_0".equals(tag)) {
                return new com.lorvanor.mukhales.databinding.ForgetPwdBinding(bindingComponent, view);
              }
              throw new java.lang.IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
            }
          }
          break;
        }
        // activity_home has two resource variants, so this case checks two tags before giving up.
        case  R.layout.activity_home: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          switch(localizedLayoutId) {
            case  0: {
              // The layout-ar tag is tested first, but the two tags are distinct strings, so
              // swapping the checks would not change which binding a given view gets.
              if ("layout-ar/activity_home_0".equals(tag)) {
                return new com.lorvanor.mukhales.databinding.HomeDrawerBinding(bindingComponent, view);
              }
              if ("layout/activity_home_0".equals(tag)) {
                // The default-folder variant of activity_home gets a different binding class than
                // the layout-ar variant. Both are built on the same view and component.
                return new com.lorvanor.mukhales.databinding.HomeDrawerSwappedBinding(bindingComponent, view);
              }
              throw new java.lang.IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
            }
          }
          break;
        }
        case  R.layout.activity_login: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          switch(localizedLayoutId) {
            case  0: {
              if ("layout/activity_login_0".equals(tag)) {
                return new com.lorvanor.mukhales.databinding.LoginBinding(bindingComponent, view);
              }
              throw new java.lang.IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
          }
          break;
        }
        case  R.layout.activity_register: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          switch(localizedLayoutId) {
            case  0: {
              if ("layout/activity_register_0".equals(tag)) {
                return new com.lorvanor.mukhales.databinding.RegisterBinding(bindingComponent, view);
              }
              throw new java.lang.IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
            }
          }
          break;
        }
        case  R.layout.activity_splash_screen: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          switch(localizedLayoutId) {
            case  0: {
              if ("layout/activity_splash_screen_0".equals(tag)) {
                return new com.lorvanor.mukhales.databinding.SplashBinding(bindingComponent, view);
              }
              throw new java.lang.IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
            }
          }
          break;
        }
        // Like activity_home, this layout has a layout-ar variant and a default variant. They
        // return WalkThroughBindingImpl and WalkThroughIndicatorBindingImpl respectively.
        case  R.layout.activity_walk_through: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          switch(localizedLayoutId) {
            case  0: {
              if ("layout-ar/activity_walk_through_0".equals(tag)) {
                return new com.lorvanor.mukhales.databinding.WalkThroughBindingImpl(bindingComponent, view);
              }
              if ("layout/activity_walk_through_0".equals(tag)) {
                return new com.lorvanor.mukhales.databinding.WalkThroughIndicatorBindingImpl(bindingComponent, view);
              }
              throw new java.lang.IllegalArgumentException("The tag for activity_walk_through is invalid. Received: " + tag);
            }
          }
          break;
        }
        // Row layouts such as this one pass the same tag check as full screens. Each call
        // constructs a new binding object, and none is cached by this mapper.
        case  R.layout.comment_item: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          switch(localizedLayoutId) {
            case  0: {
              if ("layout/comment_item_0".equals(tag)) {
                return new com.lorvanor.mukhales.databinding.CommentItemBinding(bindingComponent, view);
              }
              throw new java.lang.IllegalArgumentException("The tag for comment_item is invalid. Received: " + tag);
            }
          }
          break;
        }
        case  R.layout.dialog_agreement: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          switch(localizedLayoutId) {
            case  0: {
              if ("layout/dialog_agreement_0".equals(tag)) {
                // dialog_agreement maps to StepTwoBinding, and fragment_step_two maps to
                // FragmentStepTwoBinding. Each layout has its own class, so the two cases are not
                // interchangeable.
                return new com.lorvanor.mukhales.databinding.StepTwoBinding(bindingComponent, view);
              }
              throw new java.lang.IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
            }
          }
          break;
        }
        // Only one tag is accepted here. A view inflated from any other layout, even another row
        // layout, throws IllegalArgumentException rather than getting a binding.
        case  R.layout.empty_item: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          switch(localizedLayoutId) {
            case  0: {
              if ("layout/empty_item_0".equals(tag)) {
                return new com.lorvanor.mukhales.databinding.EmptyItemBinding(bindingComponent, view);
              }
              throw new java.lang.IllegalArgumentException("The tag for empty_item is invalid. Received: " + tag);
            }
          }
          break;
        }
        case  R.layout.faq_item: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          switch(localizedLayoutId) {
            case  0: {
              if ("layout/faq_item_0".equals(tag)) {
                return new com.lorvanor.mukhales.databinding.FaqItemBinding(bindingComponent, view);
              }
              throw new java.lang.IllegalArgumentException("The tag for faq_item is invalid. Received: " + tag);
            }
          }
          break;
        }
        case  R.layout.fragment_about_us: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          switch(localizedLayoutId) {
            case  0: {
              if ("layout/fragment_about_us_0".equals(tag)) {
                return new com.lorvanor.mukhales.databinding.AboutUsBinding(bindingComponent, view);
              }
              throw new java.lang.IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
            }
          }
          break;
        }
        case  R.layout.fragment_change_pwd: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          switch(localizedLayoutId) {
            case  0: {
              if ("layout/fragment_change_pwd_0".equals(tag)) {
                return new com.lorvanor.mukhales.databinding.ChangePwdBinding(bindingComponent, view);
              }
              throw new java.lang.IllegalArgumentException("The tag for fragment_change_pwd is invalid. Received: " + tag);
            }
          }
          break;
        }
        case  R.layout.fragment_contact_us: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          switch(localizedLayoutId) {
            case  0: {
              if ("layout/fragment_contact_us_0".equals(tag)) {
                return new com.lorvanor.mukhales.databinding.ContactUsBinding(bindingComponent, view);
              }
              throw new java.lang.IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
            }
          }
          break;
        }
        case  R.layout.fragment_faq: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          switch(localizedLayoutId) {
            case  0: {
              if ("layout/fragment_faq_0".equals(tag)) {
                return new com.lorvanor.mukhales.databinding.FaqBinding(bindingComponent, view);
              }
              throw new java.lang.IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
            }
          }
          break;
        }
        case  R.layout.fragment_new_order: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          switch(localizedLayoutId) {
            case  0: {
              if ("layout/fragment_new_order_0".equals(tag)) {
                return new com.lorvanor.mukhales.databinding.NewOrderBinding(bindingComponent, view);
              }
              throw new java.lang.IllegalArgumentException("The tag for fragment_new_order is invalid. Received: " + tag);
            }
          }
          break;
        }
        case  R.layout.fragment_notifications: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          switch(localizedLayoutId) {
            case  0: {
              if ("layout/fragment_notifications_0".equals(tag)) {
                return new com.lorvanor.mukhales.databinding.NotificationsBinding(bindingComponent, view);
              }
              throw new java.lang.IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
            }
          }
          break;
        }
        // The class built for each layout is fixed only by the constructor named in its case, so
        // renaming a binding class means editing the matching case here.
        case  R.layout.fragment_order_details: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          switch(localizedLayoutId) {
            case  0: {
              if ("layout/fragment_order_details_0".equals(tag)) {
                return new com.lorvanor.mukhales.databinding.FragmentOrderDetailsBinding(bindingComponent, view);
              }
              throw new java.lang.IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
            }
          }
          break;
        }
        case  R.layout.fragment_orders: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          switch(localizedLayoutId) {
            case  0: {
              if ("layout/fragment_orders_0".equals(tag)) {
                return new com.lorvanor.mukhales.databinding.OrdersBinding(bindingComponent, view);
              }
              throw new java.lang.IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
            }
          }
          break;
        }
        case  R.layout.fragment_profile: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          switch(localizedLayoutId) {
            case  0: {
              if ("layout/fragment_profile_0".equals(tag)) {
                return new com.lorvanor.mukhales.databinding.ProfileBinding(bindingComponent, view);
              }
              throw new java.lang.IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
            }
          }
          break;
        }
        case  R.layout.fragment_provider_offers: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          switch(localizedLayoutId) {
            case  0: {
              if ("layout/fragment_provider_offers_0".equals(tag)) {
                return new com.lorvanor.mukhales.databinding.ProviderOffersBinding(bindingComponent, view);
              }
              throw new java.lang.IllegalArgumentException("The tag for fragment_provider_offers is invalid. Received: " + tag);
            }
          }
          break;
        }
        case  R.layout.fragment_step_two: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          switch(localizedLayoutId) {
            case  0: {
              if ("layout/fragment_step_two_0".equals(tag)) {
                return new com.lorvanor.mukhales.databinding.FragmentStepTwoBinding(bindingComponent, view);
              }
              throw new java.lang.IllegalArgumentException("The tag for fragment_step_two is invalid. Received: " + tag);
            }
          }
          break;
        }
        case  R.layout.fragment_terms: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          switch(localizedLayoutId) {
            case  0: {
              if ("layout/fragment_terms_0".equals(tag)) {
                return new com.lorvanor.mukhales.databinding.TermsBinding(bindingComponent, view);
              }
              throw new java.lang.IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
            }
          }
          break;
        }
        // This is the third layout with a layout-ar variant. Tag
        // "layout-ar/fragment_walk_through_content_0" gives TutorialPageOneBinding and
        // "layout/fragment_walk_through_content_0" gives TutorialPageTwoBinding, so the binding
        // depends on which resource folder supplied the layout.
        case  R.layout.fragment_walk_through_content: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          switch(localizedLayoutId) {
            case  0: {
              if ("layout-ar/fragment_walk_through_content_0".equals(tag)) {
                return new com.lorvanor.mukhales.databinding.TutorialPageOneBinding(bindingComponent, view);
              }
              if ("layout/fragment_walk_through_content_0".equals(tag)) {
                return new com.lorvanor.mukhales.databinding.TutorialPageTwoBinding(bindingComponent, view);
              }
              throw new java.lang.IllegalArgumentException("The tag for fragment_walk_through_content is invalid. Received: " + tag);
            }
          }
          break;
        }
        case  R.layout.item_header_view: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          switch(localizedLayoutId) {
            case  0: {
              if ("layout/item_header_view_0".equals(tag)) {
                return new com.lorvanor.mukhales.databinding.ItemHeaderBinding(bindingComponent, view);
              }
              throw new java.lang.IllegalArgumentException("The tag for item_header_view is invalid. Received: " + tag);
            }
          }
          break;
        }
        case  R.layout.item_view: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          switch(localizedLayoutId) {
            case  0: {
              if ("layout/item_view_0".equals(tag)) {
                return new com.lorvanor.mukhales.databinding.ItemViewBinding(bindingComponent, view);
              }
              throw new java.lang.IllegalArgumentException("The tag for item_view is invalid. Received: " + tag);
            }
          }
          break;
        }
        case  R.layout.notification_item: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          switch(localizedLayoutId) {
            case  0: {
              if ("layout/notification_item_0".equals(tag)) {
                return new com.lorvanor.mukhales.databinding.NotificationItemBinding(bindingComponent, view);
              }
              throw new java.lang.IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
            }
          }
          break;
        }
        case  R.layout.offer_item: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          switch(localizedLayoutId) {
            case  0: {
              if ("layout/offer_item_0".equals(tag)) {
                return new com.lorvanor.mukhales.databinding.OfferItemBinding(bindingComponent, view);
              }
              throw new java.lang.IllegalArgumentException("The tag for offer_item is invalid. Received: " + tag);
            }
          }
          break;
        }
        case  R.layout.order_item: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          switch(localizedLayoutId) {
            case  0: {
              if ("layout/order_item_0".equals(tag)) {
                return new com.lorvanor.mukhales.databinding.OrderItemBinding(bindingComponent, view);
              }
              throw new java.lang.IllegalArgumentException("The tag for order_item is invalid. Received: " + tag);
            }
          }
          break;
        }
      }
    // Reached only for a layoutId that no case lists, and the caller then receives null rather
    // than an exception.
    return null;
  }

  /**
   * Covers a layout inflated into several root views. It returns null for any views array and any
   * layoutId, so none of the layouts above is bound through this overload.
   */
  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder: maps a root tag string to its layout resource id,
   * and gives 0 when nothing matches.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 early, because switching on a null String would throw
    // NullPointerException.
    if (tag == null) {
      return 0;
    }
    // A String switch matches on exact content, so case order does not matter and a tag must match
    // character for character. For example, "layout/activity_home_0" with a trailing space returns
    // 0.
    switch(tag) {
      case "layout/activity_forget_pwd_0":
        return R.layout.activity_forget_pwd;
      // Variant tags share one id: both this tag and "layout/fragment_walk_through_content_0"
      // return R.layout.fragment_walk_through_content. The id alone therefore cannot say which
      // variant was inflated, and getDataBinder still reads the tag for that.
      case "layout-ar/fragment_walk_through_content_0":
        return R.layout.fragment_walk_through_content;
      case "layout/fragment_order_details_0":
        return R.layout.fragment_order_details;
      case "layout/order_item_0":
        return R.layout.order_item;
      case "layout/activity_activation_0":
        return R.layout.activity_activation;
      case "layout/fragment_about_us_0":
        return R.layout.fragment_about_us;
      case "layout/activity_walk_through_0":
        return R.layout.activity_walk_through;
      case "layout/fragment_new_order_0":
        return R.layout.fragment_new_order;
      case "layout/fragment_orders_0":
        return R.layout.fragment_orders;
      case "layout/item_view_0":
        return R.layout.item_view;
      case "layout-ar/activity_walk_through_0":
        return R.layout.activity_walk_through;
      case "layout/fragment_faq_0":
        return R.layout.fragment_faq;
      case "layout/activity_login_0":
        return R.layout.activity_login;
      case "layout/fragment_step_two_0":
        return R.layout.fragment_step_two;
      case "layout/fragment_notifications_0":
        return R.layout.fragment_notifications;
      case "layout/fragment_change_pwd_0":
        return R.layout.fragment_change_pwd;
      case "layout/comment_item_0":
        return R.layout.comment_item;
      case "layout/fragment_walk_through_content_0":
        return R.layout.fragment_walk_through_content;
      case "layout/activity_home_0":
        return R.layout.activity_home;
      case "layout/notification_item_0":
        return R.layout.notification_item;
      case "layout/fragment_provider_offers_0":
        return R.layout.fragment_provider_offers;
      case "layout/fragment_contact_us_0":
        return R.layout.fragment_contact_us;
      case "layout/empty_item_0":
        return R.layout.empty_item;
      case "layout/item_header_view_0":
        return R.layout.item_header_view;
      case "layout/fragment_terms_0":
        return R.layout.fragment_terms;
      case "layout-ar/activity_home_0":
        return R.layout.activity_home;
      case "layout/activity_splash_screen_0":
        return R.layout.activity_splash_screen;
      case "layout/fragment_profile_0":
        return R.layout.fragment_profile;
      case "layout/faq_item_0":
        return R.layout.faq_item;
      case "layout/dialog_agreement_0":
        return R.layout.dialog_agreement;
      case "layout/activity_register_0":
        return R.layout.activity_register;
      case "layout/offer_item_0":
        return R.layout.offer_item;
    }
    // Any unlisted tag returns 0, the same value as a null tag. Android never assigns 0 as a
    // resource id, so callers can test for it.
    return 0;
  }

  /**
   * Returns the name of a bindable property id from InnerBrLookup. SparseArray.get gives null for
   * an absent key, so id 1 gives "viewModel", id 0 gives "_all", and id 2 gives null.
   */
  @Override
  public String convertBrIdToString(int id) {
    // This first use of InnerBrLookup makes the JVM initialize the nested class. Its static block
    // then runs once, on the first call, not when the mapper is created.
    return InnerBrLookup.sKeys.get(id);
  }

  /**
   * Holder for the id-to-name table. Being a nested static class, it defers filling the table
   * until convertBrIdToString first needs it.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray maps int keys to values without boxing the keys. The table is filled only by the
     * static block below and read only by convertBrIdToString.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>();

    static {
      // After this block the table holds two entries, 0 to "_all" and 1 to "viewModel", since put
      // on a key already present replaces its value rather than adding another entry.
      sKeys.put(0, "_all");
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }
}
