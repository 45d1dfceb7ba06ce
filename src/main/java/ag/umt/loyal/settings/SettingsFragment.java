/*
 * Builds the settings screen: the app version, one switch per platform and per topic, a progress
 * bar, and debounced save, imprint, privacy-policy and licenses buttons. The navigation arguments
 * and the view model are both Kotlin lazies, resolved on first use. Each observed state goes to
 * render, which updates only the parts the state carries. Once saving is done, render leaves the
 * screen in one of two ways, chosen by the fromOnboarding argument.
 */
package ag.umt.loyal.settings;

import app.click.EmptyAction;
import app.click.ProgressErrorRenderer;
import app.deals.Platform;
import app.deals.Topic;
import app.settings.AccountToggleListener;
import app.settings.ImprintClickListener;
import app.settings.LicensesClickListener;
import app.settings.NavArgsBundleProvider;
import app.settings.PrivacyPolicyClickListener;
import app.settings.SaveSettingsClickListener;
import app.settings.SettingsFragmentArgs;
import app.settings.SettingsStateObserver;
import app.settings.SettingsViewModel;
import app.settings.SettingsViewModelProvider;
import app.settings.TopicToggleListener;
import app.ui.ViewExtensionsKt;
import app.ui.base.AuthAwareFragment;

import ag.umt.loyal.R;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.List;

public final class SettingsFragment extends AuthAwareFragment {
   public static final KProperty[] delegatedProperties;
   /**
    * Reads the navigation arguments from the bundle that NavArgsBundleProvider supplies, on the
    * first getArgs call; render makes that call only once a state reports done.
    */
   public final NavArgsLazy argsDelegate;

   public ProgressErrorRenderer progressErrorRenderer;
   public final Lazy viewModelDelegate;

   static {
      // Two reflective property references, args then viewModel, each with the JVM signature of
      // its getter.
      KProperty[] properties = new KProperty[2];
      PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SettingsFragment.class), "args", "getArgs()Lapp/settings/SettingsFragmentArgs;");
      Reflection.property1(property);
      properties[0] = property;
      property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SettingsFragment.class), "viewModel", "getViewModel()Lapp/settings/SettingsViewModel;");
      Reflection.property1(property);
      properties[1] = property;
      delegatedProperties = properties;
   }

   public SettingsFragment() {
      this.argsDelegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SettingsFragmentArgs.class), new NavArgsBundleProvider(this));
      this.viewModelDelegate = LazyKt.lazy(new SettingsViewModelProvider(this, null, null));
   }

   @Override
   public int layoutResId() {
      return R.layout.settings_fragment;
   }

   /**
    * Each part of the screen changes only when the state carries it, so a loading, error or done
    * state leaves the version and the switches as they are.
    */
   public final void render(SettingsViewModel.ViewState state) {
      // getView is not checked for null; render relies on running only while a view exists, which
      // observing through the view lifecycle owner gives.
      View root = this.getView();
      ProgressErrorRenderer progressErrorRenderer = this.progressErrorRenderer;
      if (progressErrorRenderer != null) {
         progressErrorRenderer.renderProgress(state.getLoading());
      }

      String appVersion = state.getAppVersion();
      if (appVersion != null) {
         ((TextView) root.findViewById(R.id.settings_version)).setText(appVersion);
      }

      // The switches are made anew on every state that carries the lists, each checked as the
      // state says before its listener is set, so building them sends no toggle event.
      List<Platform> platforms = state.getPlatforms();
      if (platforms != null) {
         LinearLayout platformsView = root.findViewById(R.id.settings_platforms);
         // Clearing first keeps the count right: a second state carrying the same two platforms
         // still leaves two switches, not four.
         platformsView.removeAllViews();
         for (Platform platform : platforms) {
            addToggle(platformsView, platform.getTitle(), platform.getEnabled(), new AccountToggleListener(platform, this));
         }
      }

      List<Topic> topics = state.getTopics();
      if (topics != null) {
         LinearLayout topicsView = root.findViewById(R.id.settings_topics);
         topicsView.removeAllViews();
         for (Topic topic : topics) {
            addToggle(topicsView, topic.getTitle(), topic.getEnabled(), new TopicToggleListener(topic, this));
         }
      }

      // Any non-null error gives the same generic loading message, whatever its kind.
      if (state.getError() != null) {
         progressErrorRenderer = this.progressErrorRenderer;
         if (progressErrorRenderer != null) {
            progressErrorRenderer.renderSnack(R.string.error_loading, EmptyAction.INSTANCE, Snackbar.LENGTH_SHORT);
         }
      }

      // Saved: coming from onboarding the deals list opens with onboarding off the back stack,
      // otherwise the screen goes back to where it was opened from.
      if (state.getDone()) {
         if (this.getArgs().getFromOnboarding()) {
            // Inclusive true removes the onboarding destination itself along with everything above
            // it, this settings screen included, before deals opens.
            NavOptions options = new NavOptions.Builder().setPopUpTo(R.id.onboardingFragment, true).build();
            NavHostFragment.findNavController(this).navigate(R.id.dealsFragment, null, options);
         } else {
            // navigateUp returns to the previous destination.
            NavHostFragment.findNavController(this).navigateUp();
         }
      }
   }

   /**
    * Builds one switch with no view id, so Android does not save and restore its checked state;
    * the state passed to render is its only source. Switches are appended, so they keep the list's
    * order.
    */
   private static void addToggle(LinearLayout parent, String title, boolean checked, CompoundButton.OnCheckedChangeListener listener) {
      SwitchCompat toggle = new SwitchCompat(parent.getContext());
      toggle.setText(title);
      toggle.setChecked(checked);
      toggle.setOnCheckedChangeListener(listener);
      parent.addView(toggle);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      ViewExtensionsKt.setDebounceClickListener(view.findViewById(R.id.settings_save), new SaveSettingsClickListener(this));
      ViewExtensionsKt.setDebounceClickListener(view.findViewById(R.id.settings_imprint), new ImprintClickListener(this));
      ViewExtensionsKt.setDebounceClickListener(view.findViewById(R.id.settings_privacy), new PrivacyPolicyClickListener(this));
      ViewExtensionsKt.setDebounceClickListener(view.findViewById(R.id.settings_licenses), new LicensesClickListener(this));
      ProgressBar progressBar = view.findViewById(R.id.settings_progress);
      // Created before observing starts below, so render always finds a renderer for this view.
      this.progressErrorRenderer = new ProgressErrorRenderer(progressBar, null);
      // Observing through the view lifecycle owner renders the last state again into a new view,
      // e.g. on coming back from the licenses page.
      this.getViewModel().state().observe(this.getViewLifecycleOwner(), new SettingsStateObserver(this));
   }

   public final SettingsFragmentArgs getArgs() {
      return (SettingsFragmentArgs) argsDelegate.getValue();
   }

   public final SettingsViewModel getViewModel() {
      // The first call creates the view model through SettingsViewModelProvider; later calls
      // return the same one.
      return (SettingsViewModel) viewModelDelegate.getValue();
   }
}
