/*
 * Binds an inflated vehicle detail screen with a ConstraintLayout root. Its children are an image,
 * a floating action button, two guidelines, title, subtitle, status and caption texts, a circular
 * progress bar and pulse, a divider, a toolbar, a video view and an overlay layout. inflate builds
 * it from LayoutIds.vehicleDetail and passes the root to bind, which looks up the fourteen
 * children in a fixed order and returns only when every one exists. A missing child produces a
 * NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import it.maserati.customerapp.ui.customview.CircleProgressBar;
import it.maserati.customerapp.ui.customview.CirclePulse;
import it.maserati.customerapp.ui.customview.MaseratiToolbar;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class VehicleDetailBinding {
   public final TextView captionText;
   public final Guideline endGuideline;
   public final FloatingActionButton fab;
   public final ImageView image;
   /**
    * contentLayout is not a child view: bind stores the root itself here, so it is the same object
    * getRoot returns.
    */
   public final ConstraintLayout contentLayout;
   public final CircleProgressBar progressBar;
   public final CirclePulse pulse;
   /**
    * divider is kept as a plain View, so a view of any type may carry its id without a cast
    * failing.
    */
   public final View divider;
   public final TextView statusText;
   public final Guideline startGuideline;
   public final TextView subtitleText;
   public final TextView titleText;
   public final MaseratiToolbar toolbar;
   public final VideoView videoView;
   public final ConstraintLayout overlayLayout;
   private final ConstraintLayout rootView;

   /**
    * The constructor is private, so an instance exists only after bind has found every child.
    */
   private VehicleDetailBinding(ConstraintLayout rootView, ImageView image, FloatingActionButton fab, Guideline startGuideline, Guideline endGuideline, TextView titleText, TextView subtitleText, TextView statusText, CircleProgressBar progressBar, CirclePulse pulse, ConstraintLayout contentLayout, View divider, TextView captionText, MaseratiToolbar toolbar, VideoView videoView, ConstraintLayout overlayLayout) {
      this.rootView = rootView;
      this.image = image;
      this.fab = fab;
      this.startGuideline = startGuideline;
      this.endGuideline = endGuideline;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.statusText = statusText;
      this.progressBar = progressBar;
      this.pulse = pulse;
      this.contentLayout = contentLayout;
      this.divider = divider;
      this.captionText = captionText;
      this.toolbar = toolbar;
      this.videoView = videoView;
      this.overlayLayout = overlayLayout;
   }

   public static VehicleDetailBinding bind(View view) {
      // id is updated before each lookup so that, once any lookup returns null, the code after the
      // nest reads the id that failed. For example, with the image and fab found but
      // startGuideline absent, the message names startGuideline.
      int id = ResourceIdsPrimary.detailImage;
      ImageView image = (ImageView)ViewBindings.findChildViewById(view, id);
      if (image != null) {
         id = ResourceIdsPrimary.detailFab;
         FloatingActionButton fab = (FloatingActionButton)ViewBindings.findChildViewById(view, id);
         if (fab != null) {
            id = ResourceIdsPrimary.startGuideline;
            Guideline startGuideline = (Guideline)ViewBindings.findChildViewById(view, id);
            if (startGuideline != null) {
               id = ResourceIdsPrimary.endGuideline;
               Guideline endGuideline = (Guideline)ViewBindings.findChildViewById(view, id);
               if (endGuideline != null) {
                  id = ResourceIdsPrimary.detailTitleText;
                  TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
                  if (titleText != null) {
                     id = ResourceIdsPrimary.detailSubtitleText;
                     TextView subtitleText = (TextView)ViewBindings.findChildViewById(view, id);
                     if (subtitleText != null) {
                        id = ResourceIdsPrimary.detailStatusText;
                        TextView statusText = (TextView)ViewBindings.findChildViewById(view, id);
                        if (statusText != null) {
                           id = ResourceIdsPrimary.circleProgressBar;
                           CircleProgressBar progressBar = (CircleProgressBar)ViewBindings.findChildViewById(view, id);
                           if (progressBar != null) {
                              id = ResourceIdsPrimary.circlePulse;
                              CirclePulse pulse = (CirclePulse)ViewBindings.findChildViewById(view, id);
                              if (pulse != null) {
                                 // The root is cast only here, after nine successful lookups. If
                                 // one of those earlier views is missing, the NullPointerException
                                 // path runs and the root type is never checked. Otherwise a root
                                 // that is not a ConstraintLayout throws ClassCastException at
                                 // this point.
                                 ConstraintLayout contentLayout = (ConstraintLayout)view;
                                 id = ResourceIdsPrimary.dividerView;
                                 // No cast is applied, so this step fails only when no child
                                 // carries the divider id.
                                 View divider = ViewBindings.findChildViewById(view, id);
                                 if (divider != null) {
                                    id = ResourceIdsPrimary.detailCaptionText;
                                    TextView captionText = (TextView)ViewBindings.findChildViewById(view, id);
                                    if (captionText != null) {
                                       id = ResourceIdsPrimary.toolbar;
                                       MaseratiToolbar toolbar = (MaseratiToolbar)ViewBindings.findChildViewById(view, id);
                                       if (toolbar != null) {
                                          id = ResourceIdsPrimary.videoView;
                                          VideoView videoView = (VideoView)ViewBindings.findChildViewById(view, id);
                                          if (videoView != null) {
                                             id = ResourceIdsPrimary.overlayLayout;
                                             // overlayLayout is looked up among the root's
                                             // children, unlike contentLayout, which is the root
                                             // itself.
                                             ConstraintLayout overlayLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                                             if (overlayLayout != null) {
                                                // The root appears twice, as rootView and as
                                                // contentLayout. The remaining arguments follow the
                                                // constructor's parameter order, which differs from
                                                // the field declaration order.
                                                return new VehicleDetailBinding(contentLayout, image, fab, startGuideline, endGuideline, titleText, subtitleText, statusText, progressBar, pulse, contentLayout, divider, captionText, toolbar, videoView, overlayLayout);
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null. getResourceName converts the last assigned id
      // into its full resource name for the message.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static VehicleDetailBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static VehicleDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false, so the inflater returns the ConstraintLayout root that bind
      // expects. When attaching is requested, addView does it afterwards.
      View root = inflater.inflate(LayoutIds.vehicleDetail, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
