/*
 * Binds the fragment layout under a NestedScrollView root. It holds the about, contact, info list
 * and setting buttons, the avatar image, the login container and the user name text. bind checks
 * the seven views one at a time, in that order. The first null lookup ends binding with a
 * NullPointerException naming that resource, and the holder is built only when every lookup
 * succeeds. inflate uses AppResources.LayoutRes.fragmentMine and attaches to the parent only on
 * request.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.binding.AppResources;
import strings.StringDecoder;
import views.ViewFinder;

public final class MineBinding {
  public final NestedScrollView root;

  public final TextView btnAboutUs;

  public final TextView btnContact;

  public final TextView btnInfolist;

  public final TextView btnSetting;

  public final ImageView ivAvatar;

  public final LinearLayout layoutLogin;

  public final TextView tvUserName;

  public MineBinding(NestedScrollView root, TextView btnAboutUs,
      TextView btnContact, TextView btnInfolist, TextView btnSetting,
      ImageView ivAvatar, LinearLayout layoutLogin,
      TextView tvUserName) {
    this.root = root;
    this.btnAboutUs = btnAboutUs;
    this.btnContact = btnContact;
    this.btnInfolist = btnInfolist;
    this.btnSetting = btnSetting;
    this.ivAvatar = ivAvatar;
    this.layoutLogin = layoutLogin;
    this.tvUserName = tvUserName;
  }

  public NestedScrollView getRoot() {
    return root;
  }

  public static MineBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutRes.fragmentMine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MineBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = AppResources.IdRes.btn_about_us;
      TextView btnAboutUs = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (btnAboutUs == null) {
        break missingId;
      }

      id = AppResources.IdRes.btn_contact;
      TextView btnContact = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = AppResources.IdRes.btn_infolist;
      TextView btnInfolist = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (btnInfolist == null) {
        break missingId;
      }

      id = AppResources.IdRes.btn_setting;
      TextView btnSetting = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      // The id constant is spelled iv_avater while the field is ivAvatar. Renaming either side
      // must keep the layout id and this constant in step.
      id = AppResources.IdRes.iv_avater;
      ImageView ivAvatar = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = AppResources.IdRes.layout_login;
      LinearLayout layoutLogin = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = AppResources.IdRes.tv_user_name;
      TextView tvUserName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all lookups pass. A root of another type
      // still reports a missing child id first, and throws ClassCastException only when every
      // child exists.
      return new MineBinding((NestedScrollView) rootView, btnAboutUs, btnContact, btnInfolist,
          btnSetting, ivAvatar, layoutLogin, tvUserName);
    }
    // The message is the decoded prefix followed by the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("",
        "").concat(missingId));
  }
}
