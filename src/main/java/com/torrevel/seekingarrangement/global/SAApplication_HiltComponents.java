/*
 * Declares the application's dependency-injection graph as nested Dagger components arranged in
 * Hilt's standard hierarchy. SingletonC is the root and installs the app-wide modules. The builder
 * modules at the end attach each child: ActivityRetainedC and ServiceC under the root, ActivityC
 * and ViewModelC under ActivityRetainedC, FragmentC and ViewC under ActivityC, and
 * ViewWithFragmentC under FragmentC. A child sees every binding of its ancestors, so an object
 * provided in the root is reachable from any screen. View models are wired in two halves: key
 * modules on the retained component and binds modules on the view model component, and both lists
 * name the same view models.
 */
package com.torrevel.seekingarrangement.global;

import com.torrevel.seekingarrangement.kotlin.common.hcaptcha.HCaptchaViewModel_HiltModules;
import com.torrevel.seekingarrangement.kotlin.di.googlesso.GoogleSsoModule;
import com.torrevel.seekingarrangement.kotlin.di.modules.AppModule;
import com.torrevel.seekingarrangement.kotlin.di.modules.AuthModule;
import com.torrevel.seekingarrangement.kotlin.di.modules.ChangeEmailModule;
import com.torrevel.seekingarrangement.kotlin.di.modules.ChangePasswordModule;
import com.torrevel.seekingarrangement.kotlin.di.modules.DeleteOrDisableAccountModule;
import com.torrevel.seekingarrangement.kotlin.di.modules.GetListingsModule;
import com.torrevel.seekingarrangement.kotlin.di.modules.InterestsModule;
import com.torrevel.seekingarrangement.kotlin.di.modules.MixpanelModule;
import com.torrevel.seekingarrangement.kotlin.di.modules.NicknameModule;
import com.torrevel.seekingarrangement.kotlin.di.modules.OnboardingModule;
import com.torrevel.seekingarrangement.kotlin.di.modules.PaymentsModule;
import com.torrevel.seekingarrangement.kotlin.di.modules.PhoneNumberAuthModule;
import com.torrevel.seekingarrangement.kotlin.di.modules.SettingsModule;
import com.torrevel.seekingarrangement.kotlin.di.modules.ThanosModule;
import com.torrevel.seekingarrangement.kotlin.di.network.NetworkModule;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.fragments.EnterPhoneNumberFragment_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.fragments.LoginOpFragment_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.fragments.SelectDobFragment_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.fragments.SelectGenderFragment_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.fragments.SelectInterestedInFragment_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.fragments.SelectSeekingAccountTypeFragment_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.fragments.SignUpFragment_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.fragments.VerifyPhoneNumberNumberFragment_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.JoinHostActivity_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.PhoneNumberAuthHostActivity_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.GoogleSsoViewModel_HiltModules;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.JoinFlowViewModel_HiltModules;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.LoginViewModel_HiltModules;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.PhoneNumberFlowViewModel_HiltModules;
import com.torrevel.seekingarrangement.kotlin.features.fraudcheck.presentation.viewmodels.FraudCheckViewModel_HiltModules;
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.ui.fragments.FavoritedMeFragment_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.ui.fragments.InterestsBaseFragment_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.ui.fragments.MyFavoritesFragment_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.ui.fragments.ViewedMeFragment_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.FavoritedMeViewModel_HiltModules;
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.InterestsViewModelLegacy_HiltModules;
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.InterestsViewModel_HiltModules;
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.MyFavoritesViewModel_HiltModules;
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.ViewedMeViewModel_HiltModules;
import com.torrevel.seekingarrangement.kotlin.features.memberprofile.viewmodels.MemberProfileViewModel_HiltModules;
import com.torrevel.seekingarrangement.kotlin.features.mixpanel.presentation.TrackMixpanelEventsViewModel_HiltModules;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.OnboardingHostActivity_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments.AddHeadingFragment_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments.ChooseOnboardingPhotosFragment_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments.DescribeYourselfFragment_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments.OnboardingCompletionFragment_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments.SelectAnnualIncomeFragment_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments.SelectBodyTypeFragment_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments.SelectChildrenFragment_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments.SelectDrinkingChoiceFragment_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments.SelectEducationFragment_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments.SelectEthnicityFragment_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments.SelectHeightFragment_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments.SelectLocationFragment_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments.SelectNetWorthFragment_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments.SelectRelationShipStatusFragment_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments.SelectSeekingTagsFragment_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments.SelectSmokingChoiceFragment_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments.SelectUsernameFragment_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments.WhatAreYouSeekingFragment_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.AnnualIncomeAndNetWorthViewModel_HiltModules;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.HeightOptionsViewModel_HiltModules;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.OnboardingDataViewModel_HiltModules;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.OnboardingViewModel_HiltModules;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.PhotoUploadViewModel_HiltModules;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.SuggestNicknameViewModel_HiltModules;
import com.torrevel.seekingarrangement.kotlin.features.payments.presentation.PaymentsViewModel_HiltModules;
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.ui.HiddenMembersActivity_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.ui.MemberNotesActivity_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.ui.PhotoPermissionsActivity_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.viewmodels.HiddenMembersViewModel_HiltModules;
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.viewmodels.MemberNotesViewModel_HiltModules;
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.viewmodels.PhotoPermissionsViewModel_HiltModules;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui.ChangeEmailActivity_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui.ChangePasswordActivity_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui.DeleteOrDisableHostActivity_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui.EmailNotificationSettingsActivity_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui.KSettingsActivity_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui.PushNotificationSettingsActivity_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui.fragments.DeleteOrDisableChoiceFragment_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui.fragments.DeleteOrDisableInfoFragment_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui.fragments.DeleteOrDisableOperationFragment_GeneratedInjector;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.ChangePasswordViewModel_HiltModules;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.DeleteOrDisableViewModel_HiltModules;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.PrivacyDataOptionsViewModel_HiltModules;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.SettingsViewModel_HiltModules;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.UpdateEmailViewModel_HiltModules;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.UpdateMeasurementUnitViewModel_HiltModules;
import com.torrevel.seekingarrangement.views.activities.AddLocationsPremiumActivity_GeneratedInjector;
import com.torrevel.seekingarrangement.views.activities.AfterCompletionIPCFActivity_GeneratedInjector;
import com.torrevel.seekingarrangement.views.activities.AttractiveIPCFStack_GeneratedInjector;
import com.torrevel.seekingarrangement.views.activities.BaseActivity_GeneratedInjector;
import com.torrevel.seekingarrangement.views.activities.CCPaymentsActivity_GeneratedInjector;
import com.torrevel.seekingarrangement.views.activities.ChooseSecQuestionActivity_GeneratedInjector;
import com.torrevel.seekingarrangement.views.activities.EditProfileActivity_GeneratedInjector;
import com.torrevel.seekingarrangement.views.activities.EmailNotificationsActivityLegacy_GeneratedInjector;
import com.torrevel.seekingarrangement.views.activities.GenerousIPCFStack_GeneratedInjector;
import com.torrevel.seekingarrangement.views.activities.HiddenMembersActivityLegacy_GeneratedInjector;
import com.torrevel.seekingarrangement.views.activities.MemberNotesActivityLegacy_GeneratedInjector;
import com.torrevel.seekingarrangement.views.activities.MemberPhotosViewActivity_GeneratedInjector;
import com.torrevel.seekingarrangement.views.activities.MemberProfileActivity_GeneratedInjector;
import com.torrevel.seekingarrangement.views.activities.MessageConversationActivity_GeneratedInjector;
import com.torrevel.seekingarrangement.views.activities.PaymentHistoryActivity_GeneratedInjector;
import com.torrevel.seekingarrangement.views.activities.PhotoPermissionsActivityLegacy_GeneratedInjector;
import com.torrevel.seekingarrangement.views.activities.PushNotificationsActivityLegacy_GeneratedInjector;
import com.torrevel.seekingarrangement.views.activities.Register2faUsingMobileActivity_GeneratedInjector;
import com.torrevel.seekingarrangement.views.activities.RegistrationActivity_GeneratedInjector;
import com.torrevel.seekingarrangement.views.activities.SAMainActivity_GeneratedInjector;
import com.torrevel.seekingarrangement.views.activities.SeekingMatchActivity_GeneratedInjector;
import com.torrevel.seekingarrangement.views.activities.SettingsActivity_GeneratedInjector;
import com.torrevel.seekingarrangement.views.activities.SignUpFourActivity_GeneratedInjector;
import com.torrevel.seekingarrangement.views.activities.SplashActivity_GeneratedInjector;
import com.torrevel.seekingarrangement.views.activities.TwoFactorAuthenticationActivity_GeneratedInjector;
import com.torrevel.seekingarrangement.views.activities.UpdateEmailActivity_GeneratedInjector;
import com.torrevel.seekingarrangement.views.activities.Verify2faOtpActivity_GeneratedInjector;
import com.torrevel.seekingarrangement.views.activities.VideoCallActivityTrickle_GeneratedInjector;
import com.torrevel.seekingarrangement.views.activities.VideoSettingsActivity_GeneratedInjector;
import com.torrevel.seekingarrangement.views.fragments.ArchiveFragment_GeneratedInjector;
import com.torrevel.seekingarrangement.views.fragments.FavoritedMeFragmentLegacy_GeneratedInjector;
import com.torrevel.seekingarrangement.views.fragments.FilteredFragment_GeneratedInjector;
import com.torrevel.seekingarrangement.views.fragments.InboxFragment_GeneratedInjector;
import com.torrevel.seekingarrangement.views.fragments.InterestsFragment_GeneratedInjector;
import com.torrevel.seekingarrangement.views.fragments.MessagesFragment_GeneratedInjector;
import com.torrevel.seekingarrangement.views.fragments.MyFavoritesFragmentLegacy_GeneratedInjector;
import com.torrevel.seekingarrangement.views.fragments.SentFragment_GeneratedInjector;
import com.torrevel.seekingarrangement.views.fragments.ViewedMeFragmentLegacy_GeneratedInjector;
import com.fenvivia.kotlin.tomtomsearch.di.LocationsAutoCompleteModule;
import com.fenvivia.kotlin.tomtomsearch.di.TomTomSearchModule;
import com.fenvivia.kotlin.ui.tomtom.LocationsViewModel_HiltModules;
import com.fenvivia.kotlin.ui.tomtom.TomActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested components and modules. Every nested class is static,
 * so each one can be referenced and implemented without an instance of this class.
 */
public final class SAApplication_HiltComponents {
  /**
   * Private and empty so the holder is never instantiated; no state lives here.
   */
  private SAApplication_HiltComponents() {
  }

  /**
   * The retained component outlives configuration changes of an activity. That is why the view
   * model builder module sits here rather than under ActivityC: a view model built through
   * ViewModelC keeps its parent graph when the activity is recreated. Each KeyModule entry
   * registers one view model class as one Hilt may create, and the view model factory consults
   * these keys to choose between Hilt creation and the default factory. A new view model needs an
   * entry here and the matching BindsModule entry on ViewModelC. The lifecycle module supplies the
   * retained lifecycle object.
   */
  @Subcomponent(
      modules = {
          AnnualIncomeAndNetWorthViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          DeleteOrDisableViewModel_HiltModules.KeyModule.class,
          FavoritedMeViewModel_HiltModules.KeyModule.class,
          FraudCheckViewModel_HiltModules.KeyModule.class,
          GoogleSsoViewModel_HiltModules.KeyModule.class,
          HCaptchaViewModel_HiltModules.KeyModule.class,
          HeightOptionsViewModel_HiltModules.KeyModule.class,
          HiddenMembersViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          InterestsViewModelLegacy_HiltModules.KeyModule.class,
          InterestsViewModel_HiltModules.KeyModule.class,
          JoinFlowViewModel_HiltModules.KeyModule.class,
          LocationsViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MemberNotesViewModel_HiltModules.KeyModule.class,
          MemberProfileViewModel_HiltModules.KeyModule.class,
          MyFavoritesViewModel_HiltModules.KeyModule.class,
          OnboardingDataViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          PaymentsViewModel_HiltModules.KeyModule.class,
          PhoneNumberFlowViewModel_HiltModules.KeyModule.class,
          PhotoPermissionsViewModel_HiltModules.KeyModule.class,
          PhotoUploadViewModel_HiltModules.KeyModule.class,
          PrivacyDataOptionsViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SuggestNicknameViewModel_HiltModules.KeyModule.class,
          TrackMixpanelEventsViewModel_HiltModules.KeyModule.class,
          UpdateEmailViewModel_HiltModules.KeyModule.class,
          UpdateMeasurementUnitViewModel_HiltModules.KeyModule.class,
          ViewedMeViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Declares no methods of its own; build comes from ActivityRetainedComponentBuilder.
    // ActivityRetainedCBuilderModule binds this type to that interface so the root graph can hand
    // it out through the retained-builder entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One activity component serves every activity listed below. Each _GeneratedInjector interface
   * adds the injection method for one activity class, so an activity missing from this list cannot
   * have its fields injected. Its modules contribute activity-level bindings and the default view
   * model factory setup, and they install the fragment and view builder modules, which makes
   * FragmentC and ViewC its children. The entry points let the framework fetch the default view
   * model factories, the fragment and view builders, and, through the activity creator entry
   * point, the ViewModelC builder bound in the parent retained component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements JoinHostActivity_GeneratedInjector, LoginHostActivity_GeneratedInjector, PhoneNumberAuthHostActivity_GeneratedInjector, OnboardingHostActivity_GeneratedInjector, HiddenMembersActivity_GeneratedInjector, MemberNotesActivity_GeneratedInjector, PhotoPermissionsActivity_GeneratedInjector, ChangeEmailActivity_GeneratedInjector, ChangePasswordActivity_GeneratedInjector, DeleteOrDisableHostActivity_GeneratedInjector, EmailNotificationSettingsActivity_GeneratedInjector, KSettingsActivity_GeneratedInjector, PushNotificationSettingsActivity_GeneratedInjector, AddLocationsPremiumActivity_GeneratedInjector, AfterCompletionIPCFActivity_GeneratedInjector, AttractiveIPCFStack_GeneratedInjector, BaseActivity_GeneratedInjector, CCPaymentsActivity_GeneratedInjector, ChooseSecQuestionActivity_GeneratedInjector, EditProfileActivity_GeneratedInjector, EmailNotificationsActivityLegacy_GeneratedInjector, GenerousIPCFStack_GeneratedInjector, HiddenMembersActivityLegacy_GeneratedInjector, MemberNotesActivityLegacy_GeneratedInjector, MemberPhotosViewActivity_GeneratedInjector, MemberProfileActivity_GeneratedInjector, MessageConversationActivity_GeneratedInjector, PaymentHistoryActivity_GeneratedInjector, PhotoPermissionsActivityLegacy_GeneratedInjector, PushNotificationsActivityLegacy_GeneratedInjector, Register2faUsingMobileActivity_GeneratedInjector, RegistrationActivity_GeneratedInjector, SAMainActivity_GeneratedInjector, SeekingMatchActivity_GeneratedInjector, SettingsActivity_GeneratedInjector, SignUpFourActivity_GeneratedInjector, SplashActivity_GeneratedInjector, TwoFactorAuthenticationActivity_GeneratedInjector, UpdateEmailActivity_GeneratedInjector, Verify2faOtpActivity_GeneratedInjector, VideoCallActivityTrickle_GeneratedInjector, VideoSettingsActivity_GeneratedInjector, TomActivity_GeneratedInjector, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, ActivityComponent, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
    // Empty body: the seed method for the activity instance and the build method are inherited
    // from ActivityComponentBuilder. ActivityCBuilderModule binds this type to that interface
    // inside ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, so fragments see activity, retained and singleton bindings along with
   * their own. Its only module makes ViewWithFragmentC a child, which lets views created inside a
   * fragment reach fragment-level bindings. Like ActivityC, it implements one injector interface
   * per fragment class, and a fragment class needs its interface here before Hilt can inject it;
   * the legacy and current fragment variants each have their own entry. The fragment entry point
   * hands out the default view model factories for fragment-owned view models.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements EnterPhoneNumberFragment_GeneratedInjector, LoginOpFragment_GeneratedInjector, SelectDobFragment_GeneratedInjector, SelectGenderFragment_GeneratedInjector, SelectInterestedInFragment_GeneratedInjector, SelectSeekingAccountTypeFragment_GeneratedInjector, SignUpFragment_GeneratedInjector, VerifyPhoneNumberNumberFragment_GeneratedInjector, FavoritedMeFragment_GeneratedInjector, InterestsBaseFragment_GeneratedInjector, MyFavoritesFragment_GeneratedInjector, ViewedMeFragment_GeneratedInjector, AddHeadingFragment_GeneratedInjector, ChooseOnboardingPhotosFragment_GeneratedInjector, DescribeYourselfFragment_GeneratedInjector, OnboardingCompletionFragment_GeneratedInjector, SelectAnnualIncomeFragment_GeneratedInjector, SelectBodyTypeFragment_GeneratedInjector, SelectChildrenFragment_GeneratedInjector, SelectDrinkingChoiceFragment_GeneratedInjector, SelectEducationFragment_GeneratedInjector, SelectEthnicityFragment_GeneratedInjector, SelectHeightFragment_GeneratedInjector, SelectLocationFragment_GeneratedInjector, SelectNetWorthFragment_GeneratedInjector, SelectRelationShipStatusFragment_GeneratedInjector, SelectSeekingTagsFragment_GeneratedInjector, SelectSmokingChoiceFragment_GeneratedInjector, SelectUsernameFragment_GeneratedInjector, WhatAreYouSeekingFragment_GeneratedInjector, DeleteOrDisableChoiceFragment_GeneratedInjector, DeleteOrDisableInfoFragment_GeneratedInjector, DeleteOrDisableOperationFragment_GeneratedInjector, ArchiveFragment_GeneratedInjector, FavoritedMeFragmentLegacy_GeneratedInjector, FilteredFragment_GeneratedInjector, InboxFragment_GeneratedInjector, InterestsFragment_GeneratedInjector, MessagesFragment_GeneratedInjector, MyFavoritesFragmentLegacy_GeneratedInjector, SentFragment_GeneratedInjector, ViewedMeFragmentLegacy_GeneratedInjector, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, FragmentComponent, GeneratedComponent {
    // Inherits the fragment seed method and build from FragmentComponentBuilder.
    // FragmentCBuilderModule, installed in ActivityC, binds this type to that interface.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has no modules and no injector interfaces, so a view injected through this component only
   * receives bindings that already exist in ActivityC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * The view seed method and build come from ViewComponentBuilder. ViewCBuilderModule binds this
     * type to that interface under ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Holds one BindsModule per view model. Each adds that view model's provider to the map the view
   * model factory reads through ViewModelFactoriesEntryPoint. The KeyModule list on
   * ActivityRetainedC names the same thirty view models, so the keys and providers line up one to
   * one. A fresh ViewModelC is built for each view model creation, so bindings scoped to it are
   * not shared between view models. HiltWrapper_HiltViewModelFactory_ViewModelModule carries the
   * factory's own declarations for this component.
   */
  @Subcomponent(
      modules = {
          AnnualIncomeAndNetWorthViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          DeleteOrDisableViewModel_HiltModules.BindsModule.class,
          FavoritedMeViewModel_HiltModules.BindsModule.class,
          FraudCheckViewModel_HiltModules.BindsModule.class,
          GoogleSsoViewModel_HiltModules.BindsModule.class,
          HCaptchaViewModel_HiltModules.BindsModule.class,
          HeightOptionsViewModel_HiltModules.BindsModule.class,
          HiddenMembersViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InterestsViewModelLegacy_HiltModules.BindsModule.class,
          InterestsViewModel_HiltModules.BindsModule.class,
          JoinFlowViewModel_HiltModules.BindsModule.class,
          LocationsViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MemberNotesViewModel_HiltModules.BindsModule.class,
          MemberProfileViewModel_HiltModules.BindsModule.class,
          MyFavoritesViewModel_HiltModules.BindsModule.class,
          OnboardingDataViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          PaymentsViewModel_HiltModules.BindsModule.class,
          PhoneNumberFlowViewModel_HiltModules.BindsModule.class,
          PhotoPermissionsViewModel_HiltModules.BindsModule.class,
          PhotoUploadViewModel_HiltModules.BindsModule.class,
          PrivacyDataOptionsViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SuggestNicknameViewModel_HiltModules.BindsModule.class,
          TrackMixpanelEventsViewModel_HiltModules.BindsModule.class,
          UpdateEmailViewModel_HiltModules.BindsModule.class,
          UpdateMeasurementUnitViewModel_HiltModules.BindsModule.class,
          ViewedMeViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Its seed and build methods come from ViewModelComponentBuilder. ViewModelCBuilderModule
    // binds this type inside ActivityRetainedC, and it is reached from ActivityC through the
    // activity creator entry point.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A child of FragmentC with no modules. A view built here sees fragment bindings in addition to
   * everything ViewC would see, so a view that needs a fragment-level object must use this
   * component instead of ViewC.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Build and the view seed method come from ViewWithFragmentComponentBuilder.
     * ViewWithFragmentCBuilderModule binds this type under FragmentC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A direct child of the root rather than of any activity component, so a service reaches
   * singleton bindings only. It declares no modules and no injector interfaces of its own.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Inherits the service seed method and build from ServiceComponentBuilder.
     * ServiceCBuilderModule binds this type in SingletonC, and the root exposes it through
     * ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          AuthModule.class,
          ChangeEmailModule.class,
          ChangePasswordModule.class,
          DeleteOrDisableAccountModule.class,
          GetListingsModule.class,
          GoogleSsoModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          InterestsModule.class,
          LocationsAutoCompleteModule.class,
          MixpanelModule.class,
          NetworkModule.class,
          com.fenvivia.kotlin.tomtomsearch.di.NetworkModule.class,
          NicknameModule.class,
          OnboardingModule.class,
          PaymentsModule.class,
          PhoneNumberAuthModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          SettingsModule.class,
          ThanosModule.class,
          TomTomSearchModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements SAApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Installing this module in SingletonC is what makes ActivityRetainedC its child. Without it,
   * the retained component and every component below it would be unreachable.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets code that asks for the general ActivityRetainedComponentBuilder, such as the retained
     * component manager, receive this graph's concrete builder without naming ActivityRetainedC.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each activity component is created beneath the retained
   * component of its activity and keeps access to the retained bindings across recreation of the
   * activity.
   */
  @Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Gives ActivityComponentManager the concrete activity builder through the
     * ActivityComponentBuilderEntryPoint that ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes FragmentC a child there; a fragment component therefore
   * always descends from an activity component.
   */
  @Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * Maps the general fragment builder type to FragmentC.Builder, which FragmentComponentManager
     * obtains through the FragmentComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so a view model's graph has no path to
   * an activity instance that may be destroyed while the view model lives on.
   */
  @Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * Lets the view model factory request the general ViewModelComponentBuilder and receive the
     * builder of this graph.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes ViewC a child of the activity component.
   */
  @Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Exposes the concrete view builder under the general type that ViewComponentManager requests
     * through the ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC, so this view component exists only for views tied to a fragment.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds the general builder type, read through the ViewWithFragmentComponentBuilderEntryPoint
     * on FragmentC, to the concrete builder declared here.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in SingletonC, so services get their component straight from the root.
   */
  @Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Hands ServiceComponentManager the concrete service builder under the general
     * ServiceComponentBuilder type, which it reads through the ServiceComponentBuilderEntryPoint
     * on SingletonC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
