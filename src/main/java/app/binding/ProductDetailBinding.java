/*
 * Declares the view holder for a screen with a toolbar, a title, a loading frame, several
 * ConstraintLayout rows and counter text views. The constructor takes 25 views in a fixed order
 * and stores 13 of them under their layout names. It then points a second set of final fields at
 * those same view objects, so two names reach each view. The class has no inflate method and
 * declares no variables.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanviza.global.view.title.TitleToolbar;

public abstract class ProductDetailBinding extends ViewDataBinding {

   public static final int DEFAULT_VALUE = 0;

   public final TextView actionText;

   public final ConstraintLayout bottomLayout;

   public final ConstraintLayout contentLayout;

   public final TextView descriptionText;

   public final ConstraintLayout footerLayout;

   public final ConstraintLayout headerLayout;

   public final TextView labelText;

   public final FrameLayout loadingContainer;

   public final TextView priceText;

   public final ConstraintLayout rootLayout;

   /**
    * Despite its name this field holds an ImageView, and it is the same object as actionView and
    * backButton.
    */
   public final ImageView subtitleText;

   public final TextView titleText;

   public final TitleToolbar toolbar;

   // The names the message screen, MessageClickBinder, ScreenObserver2 and ClickHandler read. Each
   // is the view of the same slot as the field named in its comment. The four categories follow
   // the layout order: notifications, likes, comments, followers; each count is the last text
   // of its row.
   public final TitleToolbar titleToolbar; // toolbar
   public final ImageView actionView; // subtitleText, the close icon of the top notice
   public final ImageView backButton; // subtitleText
   public final FrameLayout skeletonView; // loadingContainer
   public final ConstraintLayout firstCategory; // bottomLayout
   public final ConstraintLayout secondCategory; // footerLayout
   public final ConstraintLayout thirdCategory; // headerLayout
   public final ConstraintLayout fourthCategory; // contentLayout
   public final TextView tvDesNum; // descriptionText
   public final TextView tvLikesNum; // labelText
   public final TextView tvCommentsNum; // priceText
   public final TextView tvFollowersNum; // actionText

   /**
    * Only the first field assignment for each view comes from the arguments; the alias fields are
    * copied from the same arguments. For example, bottomLayout and firstCategory both receive the
    * bottomLayout argument, so either name reaches one view.
    */
   public ProductDetailBinding(Object bindingComponent, View root, int localFieldCount, 
    ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, ConstraintLayout headerLayout, ConstraintLayout rootLayout, ConstraintLayout contentLayout, ImageView fifthImage, ImageView sixthImage, ImageView seventhImage, ImageView eighthImage, ConstraintLayout footerLayout, ConstraintLayout bottomLayout, FrameLayout loadingContainer, TextView titleText, TitleToolbar toolbar, ImageView subtitleText, TextView firstText, TextView priceText, TextView descriptionText, TextView secondText, TextView actionText, TextView thirdText, TextView labelText, TextView fourthText) {
    super(bindingComponent, root, localFieldCount);
    this.headerLayout = headerLayout;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.bottomLayout = bottomLayout;
    this.loadingContainer = loadingContainer;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
    this.actionText = actionText;
    this.labelText = labelText;
    this.titleToolbar = toolbar;
    // actionView and backButton hold one ImageView, so a click listener set through either name
    // replaces a listener set through the other.
    this.actionView = subtitleText;
    this.backButton = subtitleText;
    this.skeletonView = loadingContainer;
    this.firstCategory = bottomLayout;
    this.secondCategory = footerLayout;
    this.thirdCategory = headerLayout;
    this.fourthCategory = contentLayout;
    this.tvDesNum = descriptionText;
    this.tvLikesNum = labelText;
    this.tvCommentsNum = priceText;
    this.tvFollowersNum = actionText;
  }
}
