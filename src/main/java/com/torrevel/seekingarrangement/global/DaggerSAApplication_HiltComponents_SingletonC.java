/*
 * Wires the app's object graph with Dagger and Hilt. Builder takes the required
 * ApplicationContextModule and creates SingletonCImpl, which hands out builders for
 * activity-retained and service components. Each lower component (activity, fragment, view,
 * view-with-fragment, view model) is built from its parent and keeps references to all of its
 * ancestors, so any level can reach the singleton providers. Singleton objects such as HTTP
 * clients, Retrofit and Apollo clients, repositories and use cases come from one integer-keyed
 * SwitchingProvider per component, wrapped in DoubleCheck so the first get() creates an object and
 * later calls reuse it. View models are created fresh on each get() from a class-name-keyed map
 * and draw their use cases from those shared singletons. Nothing can be built until
 * applicationContextModule has been passed to the Builder.
 */
package com.torrevel.seekingarrangement.global;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.apollographql.apollo3.ApolloClient;
import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.torrevel.seekingarrangement.kotlin.common.hcaptcha.HCaptchaViewModel;
import com.torrevel.seekingarrangement.kotlin.common.hcaptcha.HCaptchaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.SaService;
import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.ThanosService;
import com.torrevel.seekingarrangement.kotlin.di.googlesso.GoogleSsoModule;
import com.torrevel.seekingarrangement.kotlin.di.googlesso.GoogleSsoModule_ProvidesBeginSignInRequestFactory;
import com.torrevel.seekingarrangement.kotlin.di.googlesso.GoogleSsoModule_ProvidesSignInClientFactory;
import com.torrevel.seekingarrangement.kotlin.di.modules.AppModule;
import com.torrevel.seekingarrangement.kotlin.di.modules.AuthModule;
import com.torrevel.seekingarrangement.kotlin.di.modules.AuthModule_ProvideApiAuthRepositoryFactory;
import com.torrevel.seekingarrangement.kotlin.di.modules.AuthModule_ProvidesJoinUseCaseFactory;
import com.torrevel.seekingarrangement.kotlin.di.modules.AuthModule_ProvidesLoginUseCaseFactory;
import com.torrevel.seekingarrangement.kotlin.di.modules.ChangeEmailModule;
import com.torrevel.seekingarrangement.kotlin.di.modules.ChangeEmailModule_ProvideChangeEmailRepositoryFactory;
import com.torrevel.seekingarrangement.kotlin.di.modules.ChangeEmailModule_ProvidesChangeEmailUseCaseFactory;
import com.torrevel.seekingarrangement.kotlin.di.modules.ChangePasswordModule;
import com.torrevel.seekingarrangement.kotlin.di.modules.ChangePasswordModule_ProvideChangePasswordRepositoryFactory;
import com.torrevel.seekingarrangement.kotlin.di.modules.ChangePasswordModule_ProvidesActivatePasswordUseCaseFactory;
import com.torrevel.seekingarrangement.kotlin.di.modules.ChangePasswordModule_ProvidesChangePasswordUseCaseFactory;
import com.torrevel.seekingarrangement.kotlin.di.modules.DeleteOrDisableAccountModule;
import com.torrevel.seekingarrangement.kotlin.di.modules.DeleteOrDisableAccountModule_ProvideDeleteOrDisableAccountRepositoryFactory;
import com.torrevel.seekingarrangement.kotlin.di.modules.DeleteOrDisableAccountModule_ProvidesDeleteAccountUseCaseFactory;
import com.torrevel.seekingarrangement.kotlin.di.modules.DeleteOrDisableAccountModule_ProvidesDisableAccountUseCaseFactory;
import com.torrevel.seekingarrangement.kotlin.di.modules.GetListingsModule;
import com.torrevel.seekingarrangement.kotlin.di.modules.GetListingsModule_ProvideGetListingsRepositoryFactory;
import com.torrevel.seekingarrangement.kotlin.di.modules.GetListingsModule_ProvidesGetHiddenMemberUseCaseFactory;
import com.torrevel.seekingarrangement.kotlin.di.modules.GetListingsModule_ProvidesGetMemberNotesUseCaseFactory;
import com.torrevel.seekingarrangement.kotlin.di.modules.GetListingsModule_ProvidesPhotoPermissionsUseCaseFactory;
import com.torrevel.seekingarrangement.kotlin.di.modules.InterestsModule;
import com.torrevel.seekingarrangement.kotlin.di.modules.InterestsModule_ProvideInterestsRepositoryFactory;
import com.torrevel.seekingarrangement.kotlin.di.modules.InterestsModule_ProvidesFavoritedMeUseCaseFactory;
import com.torrevel.seekingarrangement.kotlin.di.modules.InterestsModule_ProvidesMyFavoritesUseCaseFactory;
import com.torrevel.seekingarrangement.kotlin.di.modules.InterestsModule_ProvidesViewedMeUseCaseFactory;
import com.torrevel.seekingarrangement.kotlin.di.modules.MixpanelModule;
import com.torrevel.seekingarrangement.kotlin.di.modules.MixpanelModule_ProvideMixpanelRepositoryFactory;
import com.torrevel.seekingarrangement.kotlin.di.modules.MixpanelModule_ProvidesMixpanelUseCaseFactory;
import com.torrevel.seekingarrangement.kotlin.di.modules.NicknameModule;
import com.torrevel.seekingarrangement.kotlin.di.modules.NicknameModule_ProvideNicknameRepositoryFactory;
import com.torrevel.seekingarrangement.kotlin.di.modules.NicknameModule_ProvidesNicknameUseCaseFactory;
import com.torrevel.seekingarrangement.kotlin.di.modules.OnboardingModule;
import com.torrevel.seekingarrangement.kotlin.di.modules.OnboardingModule_ProvideOnboardingRepositoryFactory;
import com.torrevel.seekingarrangement.kotlin.di.modules.OnboardingModule_ProvidesSaveProfileDataUseCaseFactory;
import com.torrevel.seekingarrangement.kotlin.di.modules.OnboardingModule_ProvidesValidateNicknameUseCaseFactory;
import com.torrevel.seekingarrangement.kotlin.di.modules.PaymentsModule;
import com.torrevel.seekingarrangement.kotlin.di.modules.PaymentsModule_ProvidePaymentsRepositoryFactory;
import com.torrevel.seekingarrangement.kotlin.di.modules.PaymentsModule_ProvidesGetPaymentsPackagePriceInUsdUseCaseFactory;
import com.torrevel.seekingarrangement.kotlin.di.modules.PhoneNumberAuthModule;
import com.torrevel.seekingarrangement.kotlin.di.modules.PhoneNumberAuthModule_ProvidePhoneNumberAuthRepositoryFactory;
import com.torrevel.seekingarrangement.kotlin.di.modules.PhoneNumberAuthModule_ProvidesPhoneNumberAuthUseCaseFactory;
import com.torrevel.seekingarrangement.kotlin.di.modules.PhoneNumberAuthModule_ProvidesVerifyVerificationCodeUseCaseFactory;
import com.torrevel.seekingarrangement.kotlin.di.modules.SettingsModule;
import com.torrevel.seekingarrangement.kotlin.di.modules.SettingsModule_ProvidePrivacyInfoRepositoryFactory;
import com.torrevel.seekingarrangement.kotlin.di.modules.SettingsModule_ProvideSettingsRepositoryFactory;
import com.torrevel.seekingarrangement.kotlin.di.modules.SettingsModule_ProvidesNotificationSettingsUseCaseFactory;
import com.torrevel.seekingarrangement.kotlin.di.modules.SettingsModule_ProvidesPrivacyDataRepositoryUseCaseFactory;
import com.torrevel.seekingarrangement.kotlin.di.modules.SettingsModule_ProvidesUpdateActivitySettingsUseCaseFactory;
import com.torrevel.seekingarrangement.kotlin.di.modules.ThanosModule;
import com.torrevel.seekingarrangement.kotlin.di.modules.ThanosModule_ProvideThanosRepositoryFactory;
import com.torrevel.seekingarrangement.kotlin.di.modules.ThanosModule_ProvidesFraudCheckCodeUseCaseFactory;
import com.torrevel.seekingarrangement.kotlin.di.network.NetworkModule;
import com.torrevel.seekingarrangement.kotlin.di.network.NetworkModule_GetApolloClientFactory;
import com.torrevel.seekingarrangement.kotlin.di.network.NetworkModule_GetRetrofitClientFactory;
import com.torrevel.seekingarrangement.kotlin.di.network.NetworkModule_GetRetrofitClientNicknameFactory;
import com.torrevel.seekingarrangement.kotlin.di.network.NetworkModule_GetRetrofitClientThanosFactory;
import com.torrevel.seekingarrangement.kotlin.di.network.NetworkModule_ProvideApiServiceFactory;
import com.torrevel.seekingarrangement.kotlin.di.network.NetworkModule_ProvideNicknameFactory;
import com.torrevel.seekingarrangement.kotlin.di.network.NetworkModule_ProvideThanosServiceFactory;
import com.torrevel.seekingarrangement.kotlin.di.network.NetworkModule_ProvidesHttpClientFactory;
import com.torrevel.seekingarrangement.kotlin.di.network.NetworkModule_ProvidesHttpClientNicknameFactory;
import com.torrevel.seekingarrangement.kotlin.di.network.NetworkModule_ProvidesHttpClientThanosFactory;
import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.repository.ApiAuthRepository;
import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.repository.PhoneNumberAuthRepository;
import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.usecase.JoinUseCase;
import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.usecase.LoginUseCase;
import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.usecase.ResetVerificationCodeUseCase;
import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.usecase.SendVerificationCodeUseCase;
import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.usecase.VerifyVerificationCodeUseCase;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.fragments.EnterPhoneNumberFragment;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.fragments.LoginOpFragment;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.fragments.SelectDobFragment;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.fragments.SelectGenderFragment;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.fragments.SelectInterestedInFragment;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.fragments.SelectSeekingAccountTypeFragment;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.fragments.SignUpFragment;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.fragments.VerifyPhoneNumberNumberFragment;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.JoinHostActivity;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.JoinHostActivity_MembersInjector;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity_MembersInjector;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.PhoneNumberAuthHostActivity;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.GoogleSsoViewModel;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.GoogleSsoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.JoinFlowViewModel;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.JoinFlowViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.LoginViewModel;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.PhoneNumberFlowViewModel;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.PhoneNumberFlowViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torrevel.seekingarrangement.kotlin.features.fraudcheck.domain.repository.ThanosRepository;
import com.torrevel.seekingarrangement.kotlin.features.fraudcheck.domain.usecase.FraudCheckUseCase;
import com.torrevel.seekingarrangement.kotlin.features.fraudcheck.presentation.viewmodels.FraudCheckViewModel;
import com.torrevel.seekingarrangement.kotlin.features.fraudcheck.presentation.viewmodels.FraudCheckViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.repository.InterestsRepository;
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.usecase.AddToFavoriteUseCase;
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.usecase.FavoritedMeUseCase;
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.usecase.MyFavoritesUseCase;
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.usecase.RemoveFavoriteUseCase;
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.usecase.ViewedMeUseCase;
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.ui.fragments.FavoritedMeFragment;
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.ui.fragments.InterestsBaseFragment;
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.ui.fragments.MyFavoritesFragment;
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.ui.fragments.ViewedMeFragment;
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.FavoritedMeViewModel;
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.FavoritedMeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.InterestsViewModel;
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.InterestsViewModelLegacy;
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.InterestsViewModelLegacy_HiltModules_KeyModule_ProvideFactory;
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.InterestsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.MyFavoritesViewModel;
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.MyFavoritesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.ViewedMeViewModel;
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.ViewedMeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torrevel.seekingarrangement.kotlin.features.memberprofile.viewmodels.MemberProfileViewModel;
import com.torrevel.seekingarrangement.kotlin.features.memberprofile.viewmodels.MemberProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torrevel.seekingarrangement.kotlin.features.mixpanel.domain.repository.MixpanelRepository;
import com.torrevel.seekingarrangement.kotlin.features.mixpanel.domain.usecase.TrackMixpanelEventsUseCase;
import com.torrevel.seekingarrangement.kotlin.features.mixpanel.presentation.TrackMixpanelEventsViewModel;
import com.torrevel.seekingarrangement.kotlin.features.mixpanel.presentation.TrackMixpanelEventsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.data.service.SuggestNicknameService;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.repository.OnboardingRepository;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.repository.SuggestNicknameRepository;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.usecase.SaveLocationDataUseCase;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.usecase.SaveProfileDataUseCase;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.usecase.SuggestNicknameUseCase;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.usecase.ValidateNicknameUseCase;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.OnboardingHostActivity;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments.AddHeadingFragment;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments.ChooseOnboardingPhotosFragment;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments.DescribeYourselfFragment;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments.OnboardingCompletionFragment;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments.SelectAnnualIncomeFragment;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments.SelectBodyTypeFragment;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments.SelectChildrenFragment;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments.SelectDrinkingChoiceFragment;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments.SelectEducationFragment;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments.SelectEthnicityFragment;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments.SelectHeightFragment;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments.SelectLocationFragment;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments.SelectNetWorthFragment;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments.SelectRelationShipStatusFragment;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments.SelectSeekingTagsFragment;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments.SelectSmokingChoiceFragment;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments.SelectUsernameFragment;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments.WhatAreYouSeekingFragment;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.AnnualIncomeAndNetWorthViewModel;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.AnnualIncomeAndNetWorthViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.HeightOptionsViewModel;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.HeightOptionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.OnboardingDataViewModel;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.OnboardingDataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.OnboardingViewModel;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.PhotoUploadViewModel;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.PhotoUploadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.SuggestNicknameViewModel;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.SuggestNicknameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torrevel.seekingarrangement.kotlin.features.payments.domain.GetPaymentPackagePriceInUsdUseCase;
import com.torrevel.seekingarrangement.kotlin.features.payments.domain.PaymentsRepository;
import com.torrevel.seekingarrangement.kotlin.features.payments.presentation.PaymentsViewModel;
import com.torrevel.seekingarrangement.kotlin.features.payments.presentation.PaymentsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.repository.GetListingsRepository;
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.usecase.GetHiddenMembersUseCase;
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.usecase.GetMemberNotesUseCase;
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.usecase.GetPhotoPermissionsUseCase;
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.ui.HiddenMembersActivity;
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.ui.MemberNotesActivity;
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.ui.PhotoPermissionsActivity;
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.viewmodels.HiddenMembersViewModel;
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.viewmodels.HiddenMembersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.viewmodels.MemberNotesViewModel;
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.viewmodels.MemberNotesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.viewmodels.PhotoPermissionsViewModel;
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.viewmodels.PhotoPermissionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.ChangeEmailRepository;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.ChangePasswordRepository;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.DeleteOrDisableRepository;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.PrivacyDataInfoRepository;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.SettingsRepository;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.ActivatePasswordUseCase;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.ChangePasswordUseCase;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.DeleteAccountUseCase;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.DisableAccountUseCase;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.NotificationSettingsUseCase;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.PrivacyDataOptionsUseCase;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.UpdateActivitySettingsUseCase;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.UpdateEmailUseCase;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.UpdateMeasurementUnitUseCase;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.UpdateNotificationSettingsUseCase;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui.ChangeEmailActivity;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui.ChangeEmailActivity_MembersInjector;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui.ChangePasswordActivity;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui.DeleteOrDisableHostActivity;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui.EmailNotificationSettingsActivity;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui.KSettingsActivity;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui.PushNotificationSettingsActivity;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui.fragments.DeleteOrDisableChoiceFragment;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui.fragments.DeleteOrDisableInfoFragment;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui.fragments.DeleteOrDisableOperationFragment;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.ChangePasswordViewModel;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.DeleteOrDisableViewModel;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.DeleteOrDisableViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.PrivacyDataOptionsViewModel;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.PrivacyDataOptionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.SettingsViewModel;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.UpdateEmailViewModel;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.UpdateEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.UpdateMeasurementUnitViewModel;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.UpdateMeasurementUnitViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torrevel.seekingarrangement.views.activities.AddLocationsPremiumActivity;
import com.torrevel.seekingarrangement.views.activities.AfterCompletionIPCFActivity;
import com.torrevel.seekingarrangement.views.activities.AttractiveIPCFStack;
import com.torrevel.seekingarrangement.views.activities.BaseActivity;
import com.torrevel.seekingarrangement.views.activities.CCPaymentsActivity;
import com.torrevel.seekingarrangement.views.activities.ChooseSecQuestionActivity;
import com.torrevel.seekingarrangement.views.activities.EditProfileActivity;
import com.torrevel.seekingarrangement.views.activities.EmailNotificationsActivityLegacy;
import com.torrevel.seekingarrangement.views.activities.GenerousIPCFStack;
import com.torrevel.seekingarrangement.views.activities.HiddenMembersActivityLegacy;
import com.torrevel.seekingarrangement.views.activities.MemberNotesActivityLegacy;
import com.torrevel.seekingarrangement.views.activities.MemberPhotosViewActivity;
import com.torrevel.seekingarrangement.views.activities.MemberProfileActivity;
import com.torrevel.seekingarrangement.views.activities.MessageConversationActivity;
import com.torrevel.seekingarrangement.views.activities.PaymentHistoryActivity;
import com.torrevel.seekingarrangement.views.activities.PhotoPermissionsActivityLegacy;
import com.torrevel.seekingarrangement.views.activities.PushNotificationsActivityLegacy;
import com.torrevel.seekingarrangement.views.activities.Register2faUsingMobileActivity;
import com.torrevel.seekingarrangement.views.activities.RegistrationActivity;
import com.torrevel.seekingarrangement.views.activities.RegistrationActivity_MembersInjector;
import com.torrevel.seekingarrangement.views.activities.SAMainActivity;
import com.torrevel.seekingarrangement.views.activities.SeekingMatchActivity;
import com.torrevel.seekingarrangement.views.activities.SettingsActivity;
import com.torrevel.seekingarrangement.views.activities.SettingsActivity_MembersInjector;
import com.torrevel.seekingarrangement.views.activities.SignUpFourActivity;
import com.torrevel.seekingarrangement.views.activities.SignUpFourActivity_MembersInjector;
import com.torrevel.seekingarrangement.views.activities.SplashActivity;
import com.torrevel.seekingarrangement.views.activities.TwoFactorAuthenticationActivity;
import com.torrevel.seekingarrangement.views.activities.UpdateEmailActivity;
import com.torrevel.seekingarrangement.views.activities.UpdateEmailActivity_MembersInjector;
import com.torrevel.seekingarrangement.views.activities.Verify2faOtpActivity;
import com.torrevel.seekingarrangement.views.activities.VideoCallActivityTrickle;
import com.torrevel.seekingarrangement.views.activities.VideoSettingsActivity;
import com.torrevel.seekingarrangement.views.fragments.ArchiveFragment;
import com.torrevel.seekingarrangement.views.fragments.FavoritedMeFragmentLegacy;
import com.torrevel.seekingarrangement.views.fragments.FilteredFragment;
import com.torrevel.seekingarrangement.views.fragments.InboxFragment;
import com.torrevel.seekingarrangement.views.fragments.InterestsFragment;
import com.torrevel.seekingarrangement.views.fragments.MessagesFragment;
import com.torrevel.seekingarrangement.views.fragments.MyFavoritesFragmentLegacy;
import com.torrevel.seekingarrangement.views.fragments.SentFragment;
import com.torrevel.seekingarrangement.views.fragments.ViewedMeFragmentLegacy;
import com.fenvivia.kotlin.data.common.RemoteApiService;
import com.fenvivia.kotlin.domain.repository.LocationsAutoCompleteRepository;
import com.fenvivia.kotlin.domain.usecase.LocationsAutoCompleteUseCase;
import com.fenvivia.kotlin.tomtomsearch.di.LocationsAutoCompleteModule;
import com.fenvivia.kotlin.tomtomsearch.di.LocationsAutoCompleteModule_ProvideLocationsAutoCompleteRepositoryFactory;
import com.fenvivia.kotlin.tomtomsearch.di.LocationsAutoCompleteModule_ProvidesLocationsAutoCompleteUseCaseFactory;
import com.fenvivia.kotlin.tomtomsearch.di.NetworkModule_GetRetrofitClientTomTomFactory;
import com.fenvivia.kotlin.tomtomsearch.di.NetworkModule_ProvideApiServiceTomTomFactory;
import com.fenvivia.kotlin.tomtomsearch.di.NetworkModule_ProvidesHttpClientTomTomFactory;
import com.fenvivia.kotlin.tomtomsearch.di.TomTomSearchModule;
import com.fenvivia.kotlin.tomtomsearch.di.TomTomSearchModule_ProvidesTomTomSearchClientFactory;
import com.fenvivia.kotlin.ui.tomtom.LocationsViewModel;
import com.fenvivia.kotlin.ui.tomtom.LocationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvivia.kotlin.ui.tomtom.TomActivity;
import com.obsatro.sdk.search.Search;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Entry point for the whole graph. The private constructor means the class is reached only through
 * the static builder() method. Every component implementation is a private nested class, so
 * callers see them only through the SAApplication_HiltComponents types that each one extends or
 * implements.
 */
public final class DaggerSAApplication_HiltComponents_SingletonC {
  private DaggerSAApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new, empty Builder on every call. Nothing is shared between builders, so configuring
   * one has no effect on another builder or on a component that is already built.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects modules before build(). Of all its setters, only applicationContextModule keeps its
   * argument. Every other module setter only rejects null and returns the same builder for
   * chaining, so its argument has no effect on the component that is built.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called. build() checks it, and the
     * singleton component later reads it each time a binding needs the application Context, for
     * example the SignInClient, the default OkHttpClient and several view models.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * The argument is only null-checked. Passing null throws NullPointerException from
     * checkNotNull. A non-null module is not stored, so the returned builder is the same object in
     * the same state.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder authModule(AuthModule authModule) {
      Preconditions.checkNotNull(authModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder changeEmailModule(ChangeEmailModule changeEmailModule) {
      Preconditions.checkNotNull(changeEmailModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder changePasswordModule(ChangePasswordModule changePasswordModule) {
      Preconditions.checkNotNull(changePasswordModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder deleteOrDisableAccountModule(
        DeleteOrDisableAccountModule deleteOrDisableAccountModule) {
      Preconditions.checkNotNull(deleteOrDisableAccountModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder getListingsModule(GetListingsModule getListingsModule) {
      Preconditions.checkNotNull(getListingsModule);
      return this;
    }

    /**
     * Null-checked and then dropped, like appModule. The SignInClient and BeginSignInRequest
     * bindings that this module's name refers to are obtained below through static factory calls
     * in SingletonCImpl.SwitchingProvider, and those calls need no module instance.
     */
    @Deprecated
    public Builder googleSsoModule(GoogleSsoModule googleSsoModule) {
      Preconditions.checkNotNull(googleSsoModule);
      return this;
    }

    /**
     * Also accepted only for the null check. The instance is not stored, so nothing later in the
     * graph depends on what is passed here.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder interestsModule(InterestsModule interestsModule) {
      Preconditions.checkNotNull(interestsModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder locationsAutoCompleteModule(LocationsAutoCompleteModule locationsAutoCompleteModule) {
      Preconditions.checkNotNull(locationsAutoCompleteModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder mixpanelModule(MixpanelModule mixpanelModule) {
      Preconditions.checkNotNull(mixpanelModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder networkModule(
        com.fenvivia.kotlin.tomtomsearch.di.NetworkModule networkModule) {
      // This method has the same name as the networkModule setter above, but it takes the other
      // NetworkModule class, from the location-search package. The compiler chooses between the
      // two overloads by the static type of the argument. For that reason a bare
      // networkModule(null) would not compile, because both overloads accept null and the call is
      // ambiguous.
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder nicknameModule(NicknameModule nicknameModule) {
      Preconditions.checkNotNull(nicknameModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder onboardingModule(OnboardingModule onboardingModule) {
      Preconditions.checkNotNull(onboardingModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder paymentsModule(PaymentsModule paymentsModule) {
      Preconditions.checkNotNull(paymentsModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder phoneNumberAuthModule(PhoneNumberAuthModule phoneNumberAuthModule) {
      Preconditions.checkNotNull(phoneNumberAuthModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder settingsModule(SettingsModule settingsModule) {
      Preconditions.checkNotNull(settingsModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder thanosModule(ThanosModule thanosModule) {
      Preconditions.checkNotNull(thanosModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder tomTomSearchModule(TomTomSearchModule tomTomSearchModule) {
      Preconditions.checkNotNull(tomTomSearchModule);
      return this;
    }

    /**
     * The one setter whose argument is kept. null is refused here with NullPointerException
     * instead of surfacing later at build(). Calling the method twice replaces the earlier module,
     * so the last call wins.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Throws IllegalStateException from checkBuilderRequirement if applicationContextModule was
     * never set. Each call creates a separate SingletonCImpl. Building twice from one Builder
     * therefore yields two independent graphs, each with its own DoubleCheck caches, and nothing
     * cached in one graph is visible in the other.
     */
    public SAApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builds the activity-retained layer. It takes no runtime input besides its parent, so build()
   * cannot fail a requirement check. Every call returns a new ActivityRetainedCImpl with its own
   * cached lifecycle provider, still backed by the same singleton component.
   */
  private static final class ActivityRetainedCBuilder implements SAApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public SAApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Builds a per-activity component. It carries the singleton and activity-retained parents it was
   * created from, so every ActivityCImpl it builds shares their cached objects. Only
   * ActivityRetainedCImpl.activityComponentBuilder() creates it.
   */
  private static final class ActivityCBuilder implements SAApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Required input, set through activity(...). It stays null until then.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public SAApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException when activity(...) was not called first. The activity is
      // passed to ActivityCImpl, whose constructor does not keep it, so no binding in the activity
      // component varies with which activity was supplied.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds a per-fragment component beneath one activity component. It keeps all three ancestor
   * references, so the FragmentCImpl it creates can reach activity-level methods such as
   * getHiltInternalFactoryFactory and the singleton providers.
   */
  private static final class FragmentCBuilder implements SAApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public SAApplication_HiltComponents.FragmentC build() {
      // As in ActivityCBuilder.build(), fragment(...) must have been called beforehand, or
      // IllegalStateException is thrown. FragmentCImpl receives the fragment but keeps only the
      // parent components.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds the component for a view created inside a fragment. It needs the full chain of parents,
   * including the FragmentCImpl, which is why only
   * FragmentCImpl.viewWithFragmentComponentBuilder() constructs it.
   */
  private static final class ViewWithFragmentCBuilder implements SAApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SAApplication_HiltComponents.ViewWithFragmentC build() {
      // view(...) must have supplied a non-null View. The ViewWithFragmentCImpl constructor
      // receives the view but does not keep it.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds the component for a view that belongs directly to an activity. Unlike
   * ViewWithFragmentCBuilder it has no fragment parent, and ActivityCImpl.viewComponentBuilder()
   * is the only place that creates it.
   */
  private static final class ViewCBuilder implements SAApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SAApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds one ViewModelC for each view model request. Both inputs are required and may be set in
   * either order. The component does not keep either one, because no view model created in
   * ViewModelCImpl takes a SavedStateHandle or a ViewModelLifecycle.
   */
  private static final class ViewModelCBuilder implements SAApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public SAApplication_HiltComponents.ViewModelC build() {
      // The checks run in this order. If both setters were skipped, the IllegalStateException
      // names SavedStateHandle, and the lifecycle check is never reached.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds service components. Its only parent is the singleton component, so a service can see
   * singleton bindings but nothing from the activity-retained or activity layers. Only
   * SingletonCImpl.serviceComponentBuilder() creates it.
   */
  private static final class ServiceCBuilder implements SAApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public SAApplication_HiltComponents.ServiceC build() {
      // service(...) must have been called first. ServiceCImpl keeps only the singleton parent,
      // not the Service itself.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Keeps only its ancestor links. The view passed in is not kept, and this class declares no
   * inject methods or bindings of its own.
   */
  private static final class ViewWithFragmentCImpl extends SAApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Activity-level view component. Like ViewWithFragmentCImpl, it stores only its parents and
   * ignores the view argument after construction.
   */
  private static final class ViewCImpl extends SAApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Fragment-level component. The fragment given to its builder is not kept, and each of its
   * inject methods has an empty body, so injecting a fragment sets no fields. Its working parts
   * are getHiltInternalFactoryFactory and the builder for views inside the fragment.
   */
  private static final class FragmentCImpl extends SAApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the owning activity. A fragment therefore resolves view models with the same
     * key set and the same ActivityRetainedCImpl as its activity, and a view model built for the
     * fragment draws on the same singleton caches as one built for the activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Empty body. As with the other fragment inject methods below, the call completes without
     * touching the fragment.
     */
    @Override
    public void injectArchiveFragment(ArchiveFragment archiveFragment) {
    }

    @Override
    public void injectFilteredFragment(FilteredFragment filteredFragment) {
    }

    @Override
    public void injectInboxFragment(InboxFragment inboxFragment) {
    }

    @Override
    public void injectInterestsFragment(InterestsFragment interestsFragment) {
    }

    @Override
    public void injectViewedMeFragmentLegacy(ViewedMeFragmentLegacy viewedMeFragmentLegacy) {
    }

    @Override
    public void injectFavoritedMeFragmentLegacy(FavoritedMeFragmentLegacy favoritedMeFragmentLegacy) {
    }

    @Override
    public void injectMyFavoritesFragmentLegacy(MyFavoritesFragmentLegacy myFavoritesFragmentLegacy) {
    }

    @Override
    public void injectMessagesFragment(MessagesFragment messagesFragment) {
    }

    @Override
    public void injectSentFragment(SentFragment sentFragment) {
    }

    @Override
    public void injectEnterPhoneNumberFragment(EnterPhoneNumberFragment enterPhoneNumberFragment) {
    }

    @Override
    public void injectVerifyPhoneNumberNumberFragment(
        VerifyPhoneNumberNumberFragment verifyPhoneNumberNumberFragment) {
    }

    @Override
    public void injectLoginOpFragment(LoginOpFragment loginOpFragment) {
    }

    @Override
    public void injectSignUpFragment(SignUpFragment signUpFragment) {
    }

    @Override
    public void injectSelectGenderFragment(SelectGenderFragment selectGenderFragment) {
    }

    @Override
    public void injectSelectInterestedInFragment(
        SelectInterestedInFragment selectInterestedInFragment) {
    }

    @Override
    public void injectSelectDobFragment(SelectDobFragment selectDobFragment) {
    }

    @Override
    public void injectSelectSeekingAccountTypeFragment(
        SelectSeekingAccountTypeFragment selectSeekingAccountTypeFragment) {
    }

    @Override
    public void injectAddHeadingFragment(AddHeadingFragment addHeadingFragment) {
    }

    @Override
    public void injectChooseOnboardingPhotosFragment(
        ChooseOnboardingPhotosFragment chooseOnboardingPhotosFragment) {
    }

    @Override
    public void injectDescribeYourselfFragment(DescribeYourselfFragment describeYourselfFragment) {
    }

    @Override
    public void injectOnboardingCompletionFragment(
        OnboardingCompletionFragment onboardingCompletionFragment) {
    }

    @Override
    public void injectSelectAnnualIncomeFragment(
        SelectAnnualIncomeFragment selectAnnualIncomeFragment) {
    }

    @Override
    public void injectSelectNetWorthFragment(SelectNetWorthFragment selectNetWorthFragment) {
    }

    @Override
    public void injectSelectBodyTypeFragment(SelectBodyTypeFragment selectBodyTypeFragment) {
    }

    @Override
    public void injectSelectChildrenFragment(SelectChildrenFragment selectChildrenFragment) {
    }

    @Override
    public void injectSelectEducationFragment(SelectEducationFragment selectEducationFragment) {
    }

    @Override
    public void injectSelectEthnicityFragment(SelectEthnicityFragment selectEthnicityFragment) {
    }

    @Override
    public void injectSelectRelationShipStatusFragment(
        SelectRelationShipStatusFragment selectRelationShipStatusFragment) {
    }

    @Override
    public void injectSelectDrinkingChoiceFragment(
        SelectDrinkingChoiceFragment selectDrinkingChoiceFragment) {
    }

    @Override
    public void injectSelectSmokingChoiceFragment(
        SelectSmokingChoiceFragment selectSmokingChoiceFragment) {
    }

    @Override
    public void injectSelectHeightFragment(SelectHeightFragment selectHeightFragment) {
    }

    @Override
    public void injectDeleteOrDisableChoiceFragment(
        DeleteOrDisableChoiceFragment deleteOrDisableChoiceFragment) {
    }

    @Override
    public void injectDeleteOrDisableInfoFragment(
        DeleteOrDisableInfoFragment deleteOrDisableInfoFragment) {
    }

    @Override
    public void injectDeleteOrDisableOperationFragment(
        DeleteOrDisableOperationFragment deleteOrDisableOperationFragment) {
    }

    @Override
    public void injectSelectLocationFragment(SelectLocationFragment selectLocationFragment) {
    }

    @Override
    public void injectSelectSeekingTagsFragment(SelectSeekingTagsFragment selectSeekingTagsFragment) {
    }

    @Override
    public void injectSelectUsernameFragment(SelectUsernameFragment selectUsernameFragment) {
    }

    @Override
    public void injectWhatAreYouSeekingFragment(WhatAreYouSeekingFragment whatAreYouSeekingFragment) {
    }

    @Override
    public void injectInterestsBaseFragment(InterestsBaseFragment interestsBaseFragment) {
    }

    @Override
    public void injectFavoritedMeFragment(FavoritedMeFragment favoritedMeFragment) {
    }

    @Override
    public void injectMyFavoritesFragment(MyFavoritesFragment myFavoritesFragment) {
    }

    @Override
    public void injectViewedMeFragment(ViewedMeFragment viewedMeFragment) {
    }

    /**
     * Passes this FragmentCImpl, through its self-reference field, together with its ancestors. A
     * view inside the fragment therefore gets a component chain that ends at this fragment and at
     * its activity.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Per-view-model component created by ViewModelCBuilder. Its 30 providers are plain
   * SwitchingProviders without DoubleCheck, so each get() constructs a new view model. Any state
   * shared between view models comes only from the cached singleton providers that they read.
   */
  private static final class ViewModelCImpl extends SAApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference that initialize() hands to each SwitchingProvider. Cases such as 10, 18, 20,
     * 24 and 28 call the use-case helper methods on it.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field is assigned once in initialize() and read by getHiltViewModelMap(). The
     * fields are null only while the constructor is still running.
     */
    private Provider<AnnualIncomeAndNetWorthViewModel> annualIncomeAndNetWorthViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<DeleteOrDisableViewModel> deleteOrDisableViewModelProvider;

    private Provider<FavoritedMeViewModel> favoritedMeViewModelProvider;

    private Provider<FraudCheckViewModel> fraudCheckViewModelProvider;

    private Provider<GoogleSsoViewModel> googleSsoViewModelProvider;

    private Provider<HCaptchaViewModel> hCaptchaViewModelProvider;

    private Provider<HeightOptionsViewModel> heightOptionsViewModelProvider;

    private Provider<HiddenMembersViewModel> hiddenMembersViewModelProvider;

    private Provider<InterestsViewModelLegacy> interestsViewModelLegacyProvider;

    private Provider<InterestsViewModel> interestsViewModelProvider;

    private Provider<JoinFlowViewModel> joinFlowViewModelProvider;

    private Provider<LocationsViewModel> locationsViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MemberNotesViewModel> memberNotesViewModelProvider;

    private Provider<MemberProfileViewModel> memberProfileViewModelProvider;

    private Provider<MyFavoritesViewModel> myFavoritesViewModelProvider;

    private Provider<OnboardingDataViewModel> onboardingDataViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<PaymentsViewModel> paymentsViewModelProvider;

    private Provider<PhoneNumberFlowViewModel> phoneNumberFlowViewModelProvider;

    private Provider<PhotoPermissionsViewModel> photoPermissionsViewModelProvider;

    private Provider<PhotoUploadViewModel> photoUploadViewModelProvider;

    private Provider<PrivacyDataOptionsViewModel> privacyDataOptionsViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SuggestNicknameViewModel> suggestNicknameViewModelProvider;

    private Provider<TrackMixpanelEventsViewModel> trackMixpanelEventsViewModelProvider;

    private Provider<UpdateEmailViewModel> updateEmailViewModelProvider;

    private Provider<UpdateMeasurementUnitViewModel> updateMeasurementUnitViewModelProvider;

    private Provider<ViewedMeViewModel> viewedMeViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Must run after the two parent fields are assigned, because initialize() passes
      // singletonCImpl and activityRetainedCImpl into every SwitchingProvider. If the order were
      // swapped, the providers would hold null parents and their get() would throw
      // NullPointerException. The SavedStateHandle and ViewModelLifecycle go no further than
      // initialize().
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Use cases that have no singleton provider are built here on demand. Each call makes a new
     * AddToFavoriteUseCase, but its repository comes from the DoubleCheck-cached
     * provideInterestsRepositoryProvider (id 11). All such use cases therefore wrap one
     * InterestsRepository, the same one used by the favorited-me, my-favorites and viewed-me
     * singletons.
     */
    private AddToFavoriteUseCase addToFavoriteUseCase() {
      return new AddToFavoriteUseCase(singletonCImpl.provideInterestsRepositoryProvider.get());
    }

    /**
     * Paired with addToFavoriteUseCase in case 10. Two InterestsViewModel instances get two
     * separate pairs of use-case objects, and all four wrap the same cached repository.
     */
    private RemoveFavoriteUseCase removeFavoriteUseCase() {
      return new RemoveFavoriteUseCase(singletonCImpl.provideInterestsRepositoryProvider.get());
    }

    /**
     * Used by case 18 alongside the singleton SaveProfileDataUseCase. Both end up on the same
     * cached OnboardingRepository (id 32 in SingletonCImpl), which is backed by SaService.
     */
    private SaveLocationDataUseCase saveLocationDataUseCase() {
      return new SaveLocationDataUseCase(singletonCImpl.provideOnboardingRepositoryProvider.get());
    }

    /**
     * A new instance is made for each PhoneNumberFlowViewModel, while the send-code and
     * verify-code use cases in the same case are singletons. All three read the one
     * PhoneNumberAuthRepository cached at id 36.
     */
    private ResetVerificationCodeUseCase resetVerificationCodeUseCase() {
      return new ResetVerificationCodeUseCase(singletonCImpl.providePhoneNumberAuthRepositoryProvider.get());
    }

    /**
     * Created fresh for each SettingsViewModel (case 24). It wraps the cached SettingsRepository,
     * the same repository behind the notification-settings and activity-settings singletons at ids
     * 41 and 43.
     */
    private UpdateNotificationSettingsUseCase updateNotificationSettingsUseCase() {
      return new UpdateNotificationSettingsUseCase(singletonCImpl.provideSettingsRepositoryProvider.get());
    }

    /**
     * Only case 28 calls this. The repository is again the shared SettingsRepository, so
     * measurement-unit updates and notification updates go through one repository object.
     */
    private UpdateMeasurementUnitUseCase updateMeasurementUnitUseCase() {
      return new UpdateMeasurementUnitUseCase(singletonCImpl.provideSettingsRepositoryProvider.get());
    }

    /**
     * Assigns provider ids 0 to 29 in the alphabetical order of the view models' simple names.
     * Each id must match the case that builds that type in SwitchingProvider.get(), because the
     * generic type argument is not checked at runtime. For example, if loginViewModelProvider were
     * given id 12, it would return a LocationsViewModel, and the mismatch would surface only as a
     * ClassCastException wherever the result is used.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.annualIncomeAndNetWorthViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.deleteOrDisableViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.favoritedMeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.fraudCheckViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.googleSsoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.hCaptchaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.heightOptionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.hiddenMembersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.interestsViewModelLegacyProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.interestsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.joinFlowViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.locationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.memberNotesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.memberProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.myFavoritesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.onboardingDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.paymentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.phoneNumberFlowViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.photoPermissionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.photoUploadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.privacyDataOptionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.suggestNicknameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.trackMixpanelEventsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.updateEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.updateMeasurementUnitViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.viewedMeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
    }

    /**
     * Builds a new ImmutableMap on every call, keyed by each view model's fully qualified class
     * name, so a lookup by class name yields that view model's provider. The raw (Provider) casts
     * are needed because a Provider<LoginViewModel> is not a Provider<ViewModel> under Java
     * generics. The expected size of 30 matches the entry count, and a repeated key would make
     * build() throw IllegalArgumentException.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(30).put("com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.AnnualIncomeAndNetWorthViewModel", (Provider) annualIncomeAndNetWorthViewModelProvider).put("com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.ChangePasswordViewModel", (Provider) changePasswordViewModelProvider).put("com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.DeleteOrDisableViewModel", (Provider) deleteOrDisableViewModelProvider).put("com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.FavoritedMeViewModel", (Provider) favoritedMeViewModelProvider).put("com.torrevel.seekingarrangement.kotlin.features.fraudcheck.presentation.viewmodels.FraudCheckViewModel", (Provider) fraudCheckViewModelProvider).put("com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.GoogleSsoViewModel", (Provider) googleSsoViewModelProvider).put("com.torrevel.seekingarrangement.kotlin.common.hcaptcha.HCaptchaViewModel", (Provider) hCaptchaViewModelProvider).put("com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.HeightOptionsViewModel", (Provider) heightOptionsViewModelProvider).put("com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.viewmodels.HiddenMembersViewModel", (Provider) hiddenMembersViewModelProvider).put("com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.InterestsViewModelLegacy", (Provider) interestsViewModelLegacyProvider).put("com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.InterestsViewModel", (Provider) interestsViewModelProvider).put("com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.JoinFlowViewModel", (Provider) joinFlowViewModelProvider).put("com.fenvivia.kotlin.ui.tomtom.LocationsViewModel", (Provider) locationsViewModelProvider).put("com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.LoginViewModel", (Provider) loginViewModelProvider).put("com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.viewmodels.MemberNotesViewModel", (Provider) memberNotesViewModelProvider).put("com.torrevel.seekingarrangement.kotlin.features.memberprofile.viewmodels.MemberProfileViewModel", (Provider) memberProfileViewModelProvider).put("com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.MyFavoritesViewModel", (Provider) myFavoritesViewModelProvider).put("com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.OnboardingDataViewModel", (Provider) onboardingDataViewModelProvider).put("com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.OnboardingViewModel", (Provider) onboardingViewModelProvider).put("com.torrevel.seekingarrangement.kotlin.features.payments.presentation.PaymentsViewModel", (Provider) paymentsViewModelProvider).put("com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.PhoneNumberFlowViewModel", (Provider) phoneNumberFlowViewModelProvider).put("com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.viewmodels.PhotoPermissionsViewModel", (Provider) photoPermissionsViewModelProvider).put("com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.PhotoUploadViewModel", (Provider) photoUploadViewModelProvider).put("com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.PrivacyDataOptionsViewModel", (Provider) privacyDataOptionsViewModelProvider).put("com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.SettingsViewModel", (Provider) settingsViewModelProvider).put("com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.SuggestNicknameViewModel", (Provider) suggestNicknameViewModelProvider).put("com.torrevel.seekingarrangement.kotlin.features.mixpanel.presentation.TrackMixpanelEventsViewModel", (Provider) trackMixpanelEventsViewModelProvider).put("com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.UpdateEmailViewModel", (Provider) updateEmailViewModelProvider).put("com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.UpdateMeasurementUnitViewModel", (Provider) updateMeasurementUnitViewModelProvider).put("com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.ViewedMeViewModel", (Provider) viewedMeViewModelProvider).build();
    }

    /**
     * A single Provider class serves all 30 view models, with the int id selecting which
     * constructor call runs. It holds the component references so that any case can reach the
     * singleton providers or the helper methods on ViewModelCImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Nothing is cached here, so each call runs the matching case again. For example, two
        // calls on the id 13 provider return two different LoginViewModel objects, and both hold
        // the same cached LoginUseCase from SingletonCImpl.
        switch (id) {
          case 0: // com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.AnnualIncomeAndNetWorthViewModel 
          // Types with no dependencies are created through their no-argument constructors. Cases
          // 6, 7, 9, 15 and 17 follow the same pattern.
          return (T) new AnnualIncomeAndNetWorthViewModel();

          case 1: // com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.ChangePasswordViewModel 
          // The Context is read from the module at each construction rather than cached in this
          // component. Both password use cases come from DoubleCheck providers, so every
          // ChangePasswordViewModel shares the same two objects and the same
          // ChangePasswordRepository beneath them.
          return (T) new ChangePasswordViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesActivatePasswordUseCaseProvider.get(), singletonCImpl.providesChangePasswordUseCaseProvider.get());

          case 2: // com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.DeleteOrDisableViewModel 
          // Both account use cases are singletons that wrap one DeleteOrDisableRepository (id 8),
          // so delete and disable calls share that repository.
          return (T) new DeleteOrDisableViewModel(singletonCImpl.providesDeleteAccountUseCaseProvider.get(), singletonCImpl.providesDisableAccountUseCaseProvider.get());

          case 3: // com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.FavoritedMeViewModel 
          return (T) new FavoritedMeViewModel(singletonCImpl.providesFavoritedMeUseCaseProvider.get());

          case 4: // com.torrevel.seekingarrangement.kotlin.features.fraudcheck.presentation.viewmodels.FraudCheckViewModel 
          return (T) new FraudCheckViewModel(singletonCImpl.providesFraudCheckCodeUseCaseProvider.get());

          case 5: // com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.GoogleSsoViewModel 
          // Both sign-in objects are singletons. This view model therefore shares its SignInClient
          // with the seven activities that receive one through their MembersInjector in
          // ActivityCImpl.
          return (T) new GoogleSsoViewModel(singletonCImpl.providesBeginSignInRequestProvider.get(), singletonCImpl.providesSignInClientProvider.get());

          case 6: // com.torrevel.seekingarrangement.kotlin.common.hcaptcha.HCaptchaViewModel 
          return (T) new HCaptchaViewModel();

          case 7: // com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.HeightOptionsViewModel 
          return (T) new HeightOptionsViewModel();

          case 8: // com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.viewmodels.HiddenMembersViewModel 
          return (T) new HiddenMembersViewModel(singletonCImpl.providesGetHiddenMemberUseCaseProvider.get());

          case 9: // com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.InterestsViewModelLegacy 
          return (T) new InterestsViewModelLegacy();

          case 10: // com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.InterestsViewModel 
          // Unlike most cases, both dependencies come from helper methods on viewModelCImpl, so
          // the use cases are new for each view model. Only the repository behind them is shared.
          return (T) new InterestsViewModel(viewModelCImpl.addToFavoriteUseCase(), viewModelCImpl.removeFavoriteUseCase());

          case 11: // com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.JoinFlowViewModel 
          return (T) new JoinFlowViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesJoinUseCaseProvider.get());

          case 12: // com.fenvivia.kotlin.ui.tomtom.LocationsViewModel 
          // search() is a plain method, not a cached provider, so each LocationsViewModel triggers
          // a fresh call to the search-client factory. The autocomplete use case, by contrast, is
          // cached and shared by every LocationsViewModel.
          return (T) new LocationsViewModel(singletonCImpl.search(), singletonCImpl.providesLocationsAutoCompleteUseCaseProvider.get());

          case 13: // com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.LoginViewModel 
          return (T) new LoginViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesLoginUseCaseProvider.get());

          case 14: // com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.viewmodels.MemberNotesViewModel 
          return (T) new MemberNotesViewModel(singletonCImpl.providesGetMemberNotesUseCaseProvider.get());

          case 15: // com.torrevel.seekingarrangement.kotlin.features.memberprofile.viewmodels.MemberProfileViewModel 
          return (T) new MemberProfileViewModel();

          case 16: // com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.MyFavoritesViewModel 
          return (T) new MyFavoritesViewModel(singletonCImpl.providesMyFavoritesUseCaseProvider.get());

          case 17: // com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.OnboardingDataViewModel 
          return (T) new OnboardingDataViewModel();

          case 18: // com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.OnboardingViewModel 
          // Mixes a cached use case (SaveProfileDataUseCase) with one made per view model
          // (SaveLocationDataUseCase). Both use the same OnboardingRepository.
          return (T) new OnboardingViewModel(singletonCImpl.providesSaveProfileDataUseCaseProvider.get(), viewModelCImpl.saveLocationDataUseCase());

          case 19: // com.torrevel.seekingarrangement.kotlin.features.payments.presentation.PaymentsViewModel 
          return (T) new PaymentsViewModel(singletonCImpl.providesGetPaymentsPackagePriceInUsdUseCaseProvider.get());

          case 20: // com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.PhoneNumberFlowViewModel 
          // Arguments are passed in the order send-code use case, verify use case, then the fresh
          // reset use case. Only the first two are singletons.
          return (T) new PhoneNumberFlowViewModel(singletonCImpl.providesPhoneNumberAuthUseCaseProvider.get(), singletonCImpl.providesVerifyVerificationCodeUseCaseProvider.get(), viewModelCImpl.resetVerificationCodeUseCase());

          case 21: // com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.viewmodels.PhotoPermissionsViewModel 
          return (T) new PhotoPermissionsViewModel(singletonCImpl.providesPhotoPermissionsUseCaseProvider.get());

          case 22: // com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.PhotoUploadViewModel 
          // Needs only the application Context, which is taken from ApplicationContextModule when
          // the view model is constructed.
          return (T) new PhotoUploadViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 23: // com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.PrivacyDataOptionsViewModel 
          return (T) new PrivacyDataOptionsViewModel(singletonCImpl.providesPrivacyDataRepositoryUseCaseProvider.get());

          case 24: // com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.SettingsViewModel 
          // The third argument is new for each view model, while the first two are cached. All
          // three sit on the SettingsRepository at singleton id 42.
          return (T) new SettingsViewModel(singletonCImpl.providesNotificationSettingsUseCaseProvider.get(), singletonCImpl.providesUpdateActivitySettingsUseCaseProvider.get(), viewModelCImpl.updateNotificationSettingsUseCase());

          case 25: // com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.SuggestNicknameViewModel 
          // Suggestion and validation come from different repositories. SuggestNicknameUseCase
          // uses the SuggestNicknameRepository chain (ids 44 to 48), while ValidateNicknameUseCase
          // uses OnboardingRepository (id 32).
          return (T) new SuggestNicknameViewModel(singletonCImpl.providesNicknameUseCaseProvider.get(), singletonCImpl.providesValidateNicknameUseCaseProvider.get());

          case 26: // com.torrevel.seekingarrangement.kotlin.features.mixpanel.presentation.TrackMixpanelEventsViewModel 
          return (T) new TrackMixpanelEventsViewModel(singletonCImpl.providesMixpanelUseCaseProvider.get());

          case 27: // com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.UpdateEmailViewModel 
          return (T) new UpdateEmailViewModel(singletonCImpl.providesChangeEmailUseCaseProvider.get());

          case 28: // com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.UpdateMeasurementUnitViewModel 
          // Its only dependency is created per call, and it reaches the shared SettingsRepository
          // only through that use case.
          return (T) new UpdateMeasurementUnitViewModel(viewModelCImpl.updateMeasurementUnitUseCase());

          case 29: // com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.ViewedMeViewModel 
          return (T) new ViewedMeViewModel(singletonCImpl.providesViewedMeUseCaseProvider.get());

          // Reached only for an id outside 0 to 29, which initialize() never assigns. The
          // AssertionError carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds only the singleton parent. The Service passed to the builder is not kept, and no
   * bindings are declared at this level.
   */
  private static final class ServiceCImpl extends SAApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Root component for one Builder.build() call. It owns the ApplicationContextModule and 55
   * DoubleCheck-wrapped providers numbered 0 to 54. Child components are all nested in the same
   * outer class, so they read these private fields directly through their singletonCImpl reference
   * instead of calling accessor methods.
   */
  private static final class SingletonCImpl extends SAApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self reference handed to each SwitchingProvider in initialize() and to the retained and
     * service builders.
     */
    private final SingletonCImpl singletonCImpl = this;

    private Provider<SignInClient> providesSignInClientProvider;

    /**
     * First of four separate OkHttpClient and Retrofit pairs: the default, Thanos, TomTom and
     * Nickname fields. Because they share a type, each has its own field and SwitchingProvider id,
     * and one is never substituted for another.
     */
    private Provider<OkHttpClient> providesHttpClientProvider;

    private Provider<Retrofit> getRetrofitClientProvider;

    private Provider<SaService> provideApiServiceProvider;

    private Provider<ChangePasswordRepository> provideChangePasswordRepositoryProvider;

    private Provider<ActivatePasswordUseCase> providesActivatePasswordUseCaseProvider;

    private Provider<ChangePasswordUseCase> providesChangePasswordUseCaseProvider;

    private Provider<DeleteOrDisableRepository> provideDeleteOrDisableAccountRepositoryProvider;

    private Provider<DeleteAccountUseCase> providesDeleteAccountUseCaseProvider;

    private Provider<DisableAccountUseCase> providesDisableAccountUseCaseProvider;

    /**
     * Cached ApolloClient that feeds the InterestsRepository, GetListingsRepository and
     * SettingsRepository cases (ids 11, 20 and 42).
     */
    private Provider<ApolloClient> getApolloClientProvider;

    private Provider<InterestsRepository> provideInterestsRepositoryProvider;

    private Provider<FavoritedMeUseCase> providesFavoritedMeUseCaseProvider;

    private Provider<OkHttpClient> providesHttpClientThanosProvider;

    private Provider<Retrofit> getRetrofitClientThanosProvider;

    private Provider<ThanosService> provideThanosServiceProvider;

    private Provider<ThanosRepository> provideThanosRepositoryProvider;

    private Provider<FraudCheckUseCase> providesFraudCheckCodeUseCaseProvider;

    private Provider<BeginSignInRequest> providesBeginSignInRequestProvider;

    private Provider<GetListingsRepository> provideGetListingsRepositoryProvider;

    private Provider<GetHiddenMembersUseCase> providesGetHiddenMemberUseCaseProvider;

    private Provider<ApiAuthRepository> provideApiAuthRepositoryProvider;

    private Provider<JoinUseCase> providesJoinUseCaseProvider;

    private Provider<OkHttpClient> providesHttpClientTomTomProvider;

    private Provider<Retrofit> getRetrofitClientTomTomProvider;

    private Provider<RemoteApiService> provideApiServiceTomTomProvider;

    private Provider<LocationsAutoCompleteRepository> provideLocationsAutoCompleteRepositoryProvider;

    private Provider<LocationsAutoCompleteUseCase> providesLocationsAutoCompleteUseCaseProvider;

    private Provider<LoginUseCase> providesLoginUseCaseProvider;

    private Provider<GetMemberNotesUseCase> providesGetMemberNotesUseCaseProvider;

    private Provider<MyFavoritesUseCase> providesMyFavoritesUseCaseProvider;

    private Provider<OnboardingRepository> provideOnboardingRepositoryProvider;

    private Provider<SaveProfileDataUseCase> providesSaveProfileDataUseCaseProvider;

    private Provider<PaymentsRepository> providePaymentsRepositoryProvider;

    private Provider<GetPaymentPackagePriceInUsdUseCase> providesGetPaymentsPackagePriceInUsdUseCaseProvider;

    private Provider<PhoneNumberAuthRepository> providePhoneNumberAuthRepositoryProvider;

    private Provider<SendVerificationCodeUseCase> providesPhoneNumberAuthUseCaseProvider;

    private Provider<VerifyVerificationCodeUseCase> providesVerifyVerificationCodeUseCaseProvider;

    private Provider<GetPhotoPermissionsUseCase> providesPhotoPermissionsUseCaseProvider;

    private Provider<PrivacyDataInfoRepository> providePrivacyInfoRepositoryProvider;

    private Provider<PrivacyDataOptionsUseCase> providesPrivacyDataRepositoryUseCaseProvider;

    private Provider<SettingsRepository> provideSettingsRepositoryProvider;

    private Provider<NotificationSettingsUseCase> providesNotificationSettingsUseCaseProvider;

    private Provider<UpdateActivitySettingsUseCase> providesUpdateActivitySettingsUseCaseProvider;

    private Provider<OkHttpClient> providesHttpClientNicknameProvider;

    private Provider<Retrofit> getRetrofitClientNicknameProvider;

    private Provider<SuggestNicknameService> provideNicknameProvider;

    private Provider<SuggestNicknameRepository> provideNicknameRepositoryProvider;

    private Provider<SuggestNicknameUseCase> providesNicknameUseCaseProvider;

    private Provider<ValidateNicknameUseCase> providesValidateNicknameUseCaseProvider;

    private Provider<MixpanelRepository> provideMixpanelRepositoryProvider;

    private Provider<TrackMixpanelEventsUseCase> providesMixpanelUseCaseProvider;

    private Provider<ChangeEmailRepository> provideChangeEmailRepositoryProvider;

    private Provider<UpdateEmailUseCase> providesChangeEmailUseCaseProvider;

    private Provider<ViewedMeUseCase> providesViewedMeUseCaseProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // The module is stored before initialize() runs. Providers read it lazily inside get(), and
      // get() cannot be called until the constructor has returned, so the module is always set by
      // the time any provider needs it.
      initialize(applicationContextModuleParam);

    }

    /**
     * Not memoized. Every call invokes the search-client factory again with the application
     * Context. Only the LocationsViewModel case calls it.
     */
    private Search search() {
      return TomTomSearchModule_ProvidesTomTomSearchClientFactory.providesTomTomSearchClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Wraps every SwitchingProvider in DoubleCheck, which creates the object on the first get()
     * and returns the same object afterwards, with locking so that concurrent first calls still
     * produce one instance. No get() runs here, so the order of assignment does not matter. For
     * example, the first ChangePasswordViewModel triggers id 1, which needs id 2, then 3, 4 and 5
     * (the OkHttpClient built with the Context). Later, id 6 reuses the cached id 2 repository.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.providesSignInClientProvider = DoubleCheck.provider(new SwitchingProvider<SignInClient>(singletonCImpl, 0));
      this.providesHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 5));
      this.getRetrofitClientProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 4));
      this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<SaService>(singletonCImpl, 3));
      this.provideChangePasswordRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChangePasswordRepository>(singletonCImpl, 2));
      this.providesActivatePasswordUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ActivatePasswordUseCase>(singletonCImpl, 1));
      this.providesChangePasswordUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ChangePasswordUseCase>(singletonCImpl, 6));
      this.provideDeleteOrDisableAccountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DeleteOrDisableRepository>(singletonCImpl, 8));
      this.providesDeleteAccountUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<DeleteAccountUseCase>(singletonCImpl, 7));
      this.providesDisableAccountUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<DisableAccountUseCase>(singletonCImpl, 9));
      this.getApolloClientProvider = DoubleCheck.provider(new SwitchingProvider<ApolloClient>(singletonCImpl, 12));
      this.provideInterestsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<InterestsRepository>(singletonCImpl, 11));
      this.providesFavoritedMeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<FavoritedMeUseCase>(singletonCImpl, 10));
      this.providesHttpClientThanosProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 17));
      this.getRetrofitClientThanosProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 16));
      this.provideThanosServiceProvider = DoubleCheck.provider(new SwitchingProvider<ThanosService>(singletonCImpl, 15));
      this.provideThanosRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ThanosRepository>(singletonCImpl, 14));
      this.providesFraudCheckCodeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<FraudCheckUseCase>(singletonCImpl, 13));
      this.providesBeginSignInRequestProvider = DoubleCheck.provider(new SwitchingProvider<BeginSignInRequest>(singletonCImpl, 18));
      this.provideGetListingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GetListingsRepository>(singletonCImpl, 20));
      this.providesGetHiddenMemberUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetHiddenMembersUseCase>(singletonCImpl, 19));
      this.provideApiAuthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ApiAuthRepository>(singletonCImpl, 22));
      this.providesJoinUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<JoinUseCase>(singletonCImpl, 21));
      this.providesHttpClientTomTomProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 27));
      this.getRetrofitClientTomTomProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 26));
      this.provideApiServiceTomTomProvider = DoubleCheck.provider(new SwitchingProvider<RemoteApiService>(singletonCImpl, 25));
      this.provideLocationsAutoCompleteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LocationsAutoCompleteRepository>(singletonCImpl, 24));
      this.providesLocationsAutoCompleteUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<LocationsAutoCompleteUseCase>(singletonCImpl, 23));
      this.providesLoginUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<LoginUseCase>(singletonCImpl, 28));
      this.providesGetMemberNotesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetMemberNotesUseCase>(singletonCImpl, 29));
      this.providesMyFavoritesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<MyFavoritesUseCase>(singletonCImpl, 30));
      this.provideOnboardingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OnboardingRepository>(singletonCImpl, 32));
      this.providesSaveProfileDataUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SaveProfileDataUseCase>(singletonCImpl, 31));
      this.providePaymentsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PaymentsRepository>(singletonCImpl, 34));
      this.providesGetPaymentsPackagePriceInUsdUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetPaymentPackagePriceInUsdUseCase>(singletonCImpl, 33));
      this.providePhoneNumberAuthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PhoneNumberAuthRepository>(singletonCImpl, 36));
      this.providesPhoneNumberAuthUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SendVerificationCodeUseCase>(singletonCImpl, 35));
      this.providesVerifyVerificationCodeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<VerifyVerificationCodeUseCase>(singletonCImpl, 37));
      this.providesPhotoPermissionsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetPhotoPermissionsUseCase>(singletonCImpl, 38));
      this.providePrivacyInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PrivacyDataInfoRepository>(singletonCImpl, 40));
      this.providesPrivacyDataRepositoryUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<PrivacyDataOptionsUseCase>(singletonCImpl, 39));
      this.provideSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SettingsRepository>(singletonCImpl, 42));
      this.providesNotificationSettingsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<NotificationSettingsUseCase>(singletonCImpl, 41));
      this.providesUpdateActivitySettingsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<UpdateActivitySettingsUseCase>(singletonCImpl, 43));
      this.providesHttpClientNicknameProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 48));
      this.getRetrofitClientNicknameProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 47));
      this.provideNicknameProvider = DoubleCheck.provider(new SwitchingProvider<SuggestNicknameService>(singletonCImpl, 46));
      this.provideNicknameRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SuggestNicknameRepository>(singletonCImpl, 45));
      this.providesNicknameUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SuggestNicknameUseCase>(singletonCImpl, 44));
      this.providesValidateNicknameUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ValidateNicknameUseCase>(singletonCImpl, 49));
      this.provideMixpanelRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MixpanelRepository>(singletonCImpl, 51));
      this.providesMixpanelUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<TrackMixpanelEventsUseCase>(singletonCImpl, 50));
      this.provideChangeEmailRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChangeEmailRepository>(singletonCImpl, 53));
      this.providesChangeEmailUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<UpdateEmailUseCase>(singletonCImpl, 52));
      this.providesViewedMeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ViewedMeUseCase>(singletonCImpl, 54));
    }

    /**
     * Empty body, so the application object receives no fields from this component.
     */
    @Override
    public void injectSAApplication(SAApplication sAApplication) {
    }

    /**
     * No binding contributes to this set, so it is always empty. ImmutableSet.of() with no
     * arguments returns Guava's shared empty set instead of allocating a new one.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call returns a new builder tied to this singleton component. Every activity-retained
     * component built from it shares all of the singleton caches.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Returns a new builder on each call. Services only ever see this singleton layer as their
     * parent.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Singleton-level provider keyed by ids 0 to 54. Each case calls a module's static factory
     * method with dependencies taken from other cached providers, so building one object can
     * recursively build its whole chain the first time it is requested.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case reads its dependencies through singletonCImpl's DoubleCheck fields rather than
        // through another SwitchingProvider directly. Each dependency is therefore built at most
        // once per component, even when several cases need it, as SaService is by ten
        // repositories.
        switch (id) {
          case 0: // com.google.android.gms.auth.api.identity.SignInClient 
          // The SignInClient needs only the application Context. Because it is cached, the seven
          // inject helpers in ActivityCImpl and GoogleSsoViewModel all receive the same object.
          return (T) GoogleSsoModule_ProvidesSignInClientFactory.providesSignInClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.ActivatePasswordUseCase 
          return (T) ChangePasswordModule_ProvidesActivatePasswordUseCaseFactory.providesActivatePasswordUseCase(singletonCImpl.provideChangePasswordRepositoryProvider.get());

          case 2: // com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.ChangePasswordRepository 
          // SaService (id 3) backs ChangePasswordRepository here, and also the repositories at ids
          // 8, 22, 32, 34, 36, 40, 42, 51 and 53. All of them share the one service built on the
          // default Retrofit.
          return (T) ChangePasswordModule_ProvideChangePasswordRepositoryFactory.provideChangePasswordRepository(singletonCImpl.provideApiServiceProvider.get());

          case 3: // com.torrevel.seekingarrangement.kotlin.common.remotedatasource.SaService 
          return (T) NetworkModule_ProvideApiServiceFactory.provideApiService(singletonCImpl.getRetrofitClientProvider.get());

          case 4: // retrofit2.Retrofit 
          // Default Retrofit built on the id 5 client. Only SaService (id 3) is created from it.
          return (T) NetworkModule_GetRetrofitClientFactory.getRetrofitClient(singletonCImpl.providesHttpClientProvider.get());

          case 5: // okhttp3.OkHttpClient 
          // The default OkHttpClient is the only one of the four clients that takes the
          // application Context. The Thanos, TomTom and Nickname clients (ids 17, 27 and 48) are
          // made with no arguments.
          return (T) NetworkModule_ProvidesHttpClientFactory.providesHttpClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.ChangePasswordUseCase 
          return (T) ChangePasswordModule_ProvidesChangePasswordUseCaseFactory.providesChangePasswordUseCase(singletonCImpl.provideChangePasswordRepositoryProvider.get());

          case 7: // com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.DeleteAccountUseCase 
          return (T) DeleteOrDisableAccountModule_ProvidesDeleteAccountUseCaseFactory.providesDeleteAccountUseCase(singletonCImpl.provideDeleteOrDisableAccountRepositoryProvider.get());

          case 8: // com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.DeleteOrDisableRepository 
          return (T) DeleteOrDisableAccountModule_ProvideDeleteOrDisableAccountRepositoryFactory.provideDeleteOrDisableAccountRepository(singletonCImpl.provideApiServiceProvider.get());

          case 9: // com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.DisableAccountUseCase 
          return (T) DeleteOrDisableAccountModule_ProvidesDisableAccountUseCaseFactory.providesDisableAccountUseCase(singletonCImpl.provideDeleteOrDisableAccountRepositoryProvider.get());

          case 10: // com.torrevel.seekingarrangement.kotlin.features.interests.domain.usecase.FavoritedMeUseCase 
          return (T) InterestsModule_ProvidesFavoritedMeUseCaseFactory.providesFavoritedMeUseCase(singletonCImpl.provideInterestsRepositoryProvider.get());

          case 11: // com.torrevel.seekingarrangement.kotlin.features.interests.domain.repository.InterestsRepository 
          return (T) InterestsModule_ProvideInterestsRepositoryFactory.provideInterestsRepository(singletonCImpl.getApolloClientProvider.get());

          case 12: // com.apollographql.apollo3.ApolloClient 
          // Reuses the id 5 client instead of building its own, so ApolloClient and the default
          // Retrofit share that one OkHttpClient.
          return (T) NetworkModule_GetApolloClientFactory.getApolloClient(singletonCImpl.providesHttpClientProvider.get());

          case 13: // com.torrevel.seekingarrangement.kotlin.features.fraudcheck.domain.usecase.FraudCheckUseCase 
          return (T) ThanosModule_ProvidesFraudCheckCodeUseCaseFactory.providesFraudCheckCodeUseCase(singletonCImpl.provideThanosRepositoryProvider.get());

          case 14: // com.torrevel.seekingarrangement.kotlin.features.fraudcheck.domain.repository.ThanosRepository 
          return (T) ThanosModule_ProvideThanosRepositoryFactory.provideThanosRepository(singletonCImpl.provideThanosServiceProvider.get());

          case 15: // com.torrevel.seekingarrangement.kotlin.common.remotedatasource.ThanosService 
          return (T) NetworkModule_ProvideThanosServiceFactory.provideThanosService(singletonCImpl.getRetrofitClientThanosProvider.get());

          case 16: // retrofit2.Retrofit 
          // Separate Retrofit for the ThanosService chain, built from its own client at id 17.
          // Nothing else in the graph reads it.
          return (T) NetworkModule_GetRetrofitClientThanosFactory.getRetrofitClientThanos(singletonCImpl.providesHttpClientThanosProvider.get());

          case 17: // okhttp3.OkHttpClient 
          return (T) NetworkModule_ProvidesHttpClientThanosFactory.providesHttpClientThanos();

          case 18: // com.google.android.gms.auth.api.identity.BeginSignInRequest 
          // Created with no inputs, so its value depends only on the module's factory method.
          return (T) GoogleSsoModule_ProvidesBeginSignInRequestFactory.providesBeginSignInRequest();

          case 19: // com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.usecase.GetHiddenMembersUseCase 
          return (T) GetListingsModule_ProvidesGetHiddenMemberUseCaseFactory.providesGetHiddenMemberUseCase(singletonCImpl.provideGetListingsRepositoryProvider.get());

          case 20: // com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.repository.GetListingsRepository 
          // One cached GetListingsRepository serves the hidden-members, member-notes and
          // photo-permissions use cases (ids 19, 29 and 38).
          return (T) GetListingsModule_ProvideGetListingsRepositoryFactory.provideGetListingsRepository(singletonCImpl.getApolloClientProvider.get());

          case 21: // com.torrevel.seekingarrangement.kotlin.features.authflow.domain.usecase.JoinUseCase 
          return (T) AuthModule_ProvidesJoinUseCaseFactory.providesJoinUseCase(singletonCImpl.provideApiAuthRepositoryProvider.get());

          case 22: // com.torrevel.seekingarrangement.kotlin.features.authflow.domain.repository.ApiAuthRepository 
          // ApiAuthRepository is shared by JoinUseCase (id 21) and LoginUseCase (id 28), both
          // built on SaService.
          return (T) AuthModule_ProvideApiAuthRepositoryFactory.provideApiAuthRepository(singletonCImpl.provideApiServiceProvider.get());

          case 23: // com.fenvivia.kotlin.domain.usecase.LocationsAutoCompleteUseCase 
          return (T) LocationsAutoCompleteModule_ProvidesLocationsAutoCompleteUseCaseFactory.providesLocationsAutoCompleteUseCase(singletonCImpl.provideLocationsAutoCompleteRepositoryProvider.get());

          case 24: // com.fenvivia.kotlin.domain.repository.LocationsAutoCompleteRepository 
          // The autocomplete chain (ids 23 to 27) has its own OkHttpClient, Retrofit and
          // RemoteApiService, independent of the default network objects.
          return (T) LocationsAutoCompleteModule_ProvideLocationsAutoCompleteRepositoryFactory.provideLocationsAutoCompleteRepository(singletonCImpl.provideApiServiceTomTomProvider.get());

          case 25: // com.fenvivia.kotlin.data.common.RemoteApiService 
          return (T) NetworkModule_ProvideApiServiceTomTomFactory.provideApiServiceTomTom(singletonCImpl.getRetrofitClientTomTomProvider.get());

          case 26: // retrofit2.Retrofit 
          return (T) NetworkModule_GetRetrofitClientTomTomFactory.getRetrofitClientTomTom(singletonCImpl.providesHttpClientTomTomProvider.get());

          case 27: // okhttp3.OkHttpClient 
          return (T) NetworkModule_ProvidesHttpClientTomTomFactory.providesHttpClientTomTom();

          case 28: // com.torrevel.seekingarrangement.kotlin.features.authflow.domain.usecase.LoginUseCase 
          return (T) AuthModule_ProvidesLoginUseCaseFactory.providesLoginUseCase(singletonCImpl.provideApiAuthRepositoryProvider.get());

          case 29: // com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.usecase.GetMemberNotesUseCase 
          return (T) GetListingsModule_ProvidesGetMemberNotesUseCaseFactory.providesGetMemberNotesUseCase(singletonCImpl.provideGetListingsRepositoryProvider.get());

          case 30: // com.torrevel.seekingarrangement.kotlin.features.interests.domain.usecase.MyFavoritesUseCase 
          return (T) InterestsModule_ProvidesMyFavoritesUseCaseFactory.providesMyFavoritesUseCase(singletonCImpl.provideInterestsRepositoryProvider.get());

          case 31: // com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.usecase.SaveProfileDataUseCase 
          return (T) OnboardingModule_ProvidesSaveProfileDataUseCaseFactory.providesSaveProfileDataUseCase(singletonCImpl.provideOnboardingRepositoryProvider.get());

          case 32: // com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.repository.OnboardingRepository 
          return (T) OnboardingModule_ProvideOnboardingRepositoryFactory.provideOnboardingRepository(singletonCImpl.provideApiServiceProvider.get());

          case 33: // com.torrevel.seekingarrangement.kotlin.features.payments.domain.GetPaymentPackagePriceInUsdUseCase 
          return (T) PaymentsModule_ProvidesGetPaymentsPackagePriceInUsdUseCaseFactory.providesGetPaymentsPackagePriceInUsdUseCase(singletonCImpl.providePaymentsRepositoryProvider.get());

          case 34: // com.torrevel.seekingarrangement.kotlin.features.payments.domain.PaymentsRepository 
          return (T) PaymentsModule_ProvidePaymentsRepositoryFactory.providePaymentsRepository(singletonCImpl.provideApiServiceProvider.get());

          case 35: // com.torrevel.seekingarrangement.kotlin.features.authflow.domain.usecase.SendVerificationCodeUseCase 
          return (T) PhoneNumberAuthModule_ProvidesPhoneNumberAuthUseCaseFactory.providesPhoneNumberAuthUseCase(singletonCImpl.providePhoneNumberAuthRepositoryProvider.get());

          case 36: // com.torrevel.seekingarrangement.kotlin.features.authflow.domain.repository.PhoneNumberAuthRepository 
          return (T) PhoneNumberAuthModule_ProvidePhoneNumberAuthRepositoryFactory.providePhoneNumberAuthRepository(singletonCImpl.provideApiServiceProvider.get());

          case 37: // com.torrevel.seekingarrangement.kotlin.features.authflow.domain.usecase.VerifyVerificationCodeUseCase 
          return (T) PhoneNumberAuthModule_ProvidesVerifyVerificationCodeUseCaseFactory.providesVerifyVerificationCodeUseCase(singletonCImpl.providePhoneNumberAuthRepositoryProvider.get());

          case 38: // com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.usecase.GetPhotoPermissionsUseCase 
          return (T) GetListingsModule_ProvidesPhotoPermissionsUseCaseFactory.providesPhotoPermissionsUseCase(singletonCImpl.provideGetListingsRepositoryProvider.get());

          case 39: // com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.PrivacyDataOptionsUseCase 
          return (T) SettingsModule_ProvidesPrivacyDataRepositoryUseCaseFactory.providesPrivacyDataRepositoryUseCase(singletonCImpl.providePrivacyInfoRepositoryProvider.get());

          case 40: // com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.PrivacyDataInfoRepository 
          return (T) SettingsModule_ProvidePrivacyInfoRepositoryFactory.providePrivacyInfoRepository(singletonCImpl.provideApiServiceProvider.get());

          case 41: // com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.NotificationSettingsUseCase 
          return (T) SettingsModule_ProvidesNotificationSettingsUseCaseFactory.providesNotificationSettingsUseCase(singletonCImpl.provideSettingsRepositoryProvider.get());

          case 42: // com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.SettingsRepository 
          // The only case that takes both ApolloClient and SaService. The first SettingsRepository
          // request therefore builds both network chains if neither exists yet.
          return (T) SettingsModule_ProvideSettingsRepositoryFactory.provideSettingsRepository(singletonCImpl.getApolloClientProvider.get(), singletonCImpl.provideApiServiceProvider.get());

          case 43: // com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.UpdateActivitySettingsUseCase 
          return (T) SettingsModule_ProvidesUpdateActivitySettingsUseCaseFactory.providesUpdateActivitySettingsUseCase(singletonCImpl.provideSettingsRepositoryProvider.get());

          case 44: // com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.usecase.SuggestNicknameUseCase 
          return (T) NicknameModule_ProvidesNicknameUseCaseFactory.providesNicknameUseCase(singletonCImpl.provideNicknameRepositoryProvider.get());

          case 45: // com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.repository.SuggestNicknameRepository 
          // The nickname-suggestion chain is self-contained: repository id 45, service 46,
          // Retrofit 47 and client 48 are used by nothing else.
          return (T) NicknameModule_ProvideNicknameRepositoryFactory.provideNicknameRepository(singletonCImpl.provideNicknameProvider.get());

          case 46: // com.torrevel.seekingarrangement.kotlin.features.onboarding.data.service.SuggestNicknameService 
          return (T) NetworkModule_ProvideNicknameFactory.provideNickname(singletonCImpl.getRetrofitClientNicknameProvider.get());

          case 47: // retrofit2.Retrofit 
          return (T) NetworkModule_GetRetrofitClientNicknameFactory.getRetrofitClientNickname(singletonCImpl.providesHttpClientNicknameProvider.get());

          case 48: // okhttp3.OkHttpClient 
          return (T) NetworkModule_ProvidesHttpClientNicknameFactory.providesHttpClientNickname();

          case 49: // com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.usecase.ValidateNicknameUseCase 
          // Validation goes through OnboardingRepository (id 32), not the nickname chain, so it
          // shares that repository with SaveProfileDataUseCase.
          return (T) OnboardingModule_ProvidesValidateNicknameUseCaseFactory.providesValidateNicknameUseCase(singletonCImpl.provideOnboardingRepositoryProvider.get());

          case 50: // com.torrevel.seekingarrangement.kotlin.features.mixpanel.domain.usecase.TrackMixpanelEventsUseCase 
          return (T) MixpanelModule_ProvidesMixpanelUseCaseFactory.providesMixpanelUseCase(singletonCImpl.provideMixpanelRepositoryProvider.get());

          case 51: // com.torrevel.seekingarrangement.kotlin.features.mixpanel.domain.repository.MixpanelRepository 
          // The MixpanelRepository is another consumer of the shared SaService.
          return (T) MixpanelModule_ProvideMixpanelRepositoryFactory.provideMixpanelRepository(singletonCImpl.provideApiServiceProvider.get());

          case 52: // com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.UpdateEmailUseCase 
          return (T) ChangeEmailModule_ProvidesChangeEmailUseCaseFactory.providesChangeEmailUseCase(singletonCImpl.provideChangeEmailRepositoryProvider.get());

          case 53: // com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.ChangeEmailRepository 
          return (T) ChangeEmailModule_ProvideChangeEmailRepositoryFactory.provideChangeEmailRepository(singletonCImpl.provideApiServiceProvider.get());

          case 54: // com.torrevel.seekingarrangement.kotlin.features.interests.domain.usecase.ViewedMeUseCase 
          return (T) InterestsModule_ProvidesViewedMeUseCaseFactory.providesViewedMeUseCase(singletonCImpl.provideInterestsRepositoryProvider.get());

          // Unreachable for the ids 0 to 54 assigned in initialize(). Any other id fails with the
          // id carried in the AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Middle layer between the singleton and activity components. It holds one cached
   * ActivityRetainedLifecycle and creates ActivityCBuilders that point back at this instance.
   * Every activity component built from it, and every view model component those activities
   * create, shares the same lifecycle object and the same singleton parent.
   */
  private static final class ActivityRetainedCImpl extends SAApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // initialize() runs after the parent is assigned because the SwitchingProvider it creates
      // captures singletonCImpl.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same lifecycle object on every call, thanks to the DoubleCheck wrapper set up
      // in initialize().
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Has a single case, id 0, whose factory method takes no arguments.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-activity component. Apart from seven activities that receive a SignInClient, every inject
   * method has an empty body. Its other role is to hand out fragment, view and view model builders
   * that carry this component's parents.
   */
  private static final class ActivityCImpl extends SAApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectSeekingMatchActivity(SeekingMatchActivity seekingMatchActivity) {
    }

    @Override
    public void injectMessageConversationActivity(
        MessageConversationActivity messageConversationActivity) {
    }

    @Override
    public void injectSAMainActivity(SAMainActivity sAMainActivity) {
    }

    @Override
    public void injectEditProfileActivity(EditProfileActivity editProfileActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectRegistrationActivity(RegistrationActivity registrationActivity) {
      // Forwards to injectRegistrationActivity2, which sets the SignInClient through
      // RegistrationActivity_MembersInjector. The returned instance is not needed here.
      injectRegistrationActivity2(registrationActivity);
    }

    @Override
    public void injectMemberPhotosViewActivity(MemberPhotosViewActivity memberPhotosViewActivity) {
    }

    @Override
    public void injectSignUpFourActivity(SignUpFourActivity signUpFourActivity) {
      injectSignUpFourActivity2(signUpFourActivity);
    }

    @Override
    public void injectVideoCallActivityTrickle(
        VideoCallActivityTrickle videoCallActivityTrickle) {
    }

    @Override
    public void injectUpdateEmailActivity(UpdateEmailActivity updateEmailActivity) {
      injectUpdateEmailActivity2(updateEmailActivity);
    }

    @Override
    public void injectChangeEmailActivity(ChangeEmailActivity changeEmailActivity) {
      injectChangeEmailActivity2(changeEmailActivity);
    }

    @Override
    public void injectChooseSecQuestionActivity(
        ChooseSecQuestionActivity chooseSecQuestionActivity) {
    }

    @Override
    public void injectPaymentHistoryActivity(PaymentHistoryActivity paymentHistoryActivity) {
    }

    @Override
    public void injectMemberProfileActivity(MemberProfileActivity memberProfileActivity) {
    }

    @Override
    public void injectCCPaymentsActivity(CCPaymentsActivity ccPaymentsActivity) {
    }

    @Override
    public void injectAddLocationsPremiumActivity(
        AddLocationsPremiumActivity addLocationsPremiumActivity) {
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
    }

    @Override
    public void injectAttractiveIPCFStack(AttractiveIPCFStack attractiveIPCFStack) {
    }

    @Override
    public void injectAfterCompletionIPCFActivity(
        AfterCompletionIPCFActivity afterCompletionIPCFActivity) {
    }

    @Override
    public void injectGenerousIPCFStack(GenerousIPCFStack generousIPCFStack) {
    }

    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
      injectSettingsActivity2(settingsActivity);
    }

    @Override
    public void injectPhotoPermissionsActivity(PhotoPermissionsActivity photoPermissionsActivity) {
    }

    @Override
    public void injectPhotoPermissionsActivityLegacy(
        PhotoPermissionsActivityLegacy photoPermissionsActivityLegacy) {
    }

    @Override
    public void injectMemberNotesActivity(MemberNotesActivity memberNotesActivity) {
    }

    @Override
    public void injectHiddenMembersActivity(HiddenMembersActivity hiddenMembersActivity) {
    }

    @Override
    public void injectMemberNotesActivityLegacy(
        MemberNotesActivityLegacy memberNotesActivityLegacy) {
    }

    @Override
    public void injectHiddenMembersActivityLegacy(
        HiddenMembersActivityLegacy hiddenMembersActivityLegacy) {
    }

    @Override
    public void injectTwoFactorAuthenticationActivity(
        TwoFactorAuthenticationActivity twoFactorAuthenticationActivity) {
    }

    @Override
    public void injectRegister2faUsingMobileActivity(
        Register2faUsingMobileActivity register2faUsingMobileActivity) {
    }

    @Override
    public void injectVerify2faOtpActivity(Verify2faOtpActivity verify2faOtpActivity) {
    }

    @Override
    public void injectDeleteOrDisableHostActivity(
        DeleteOrDisableHostActivity deleteOrDisableHostActivity) {
    }

    @Override
    public void injectPhoneNumberAuthHostActivity(
        PhoneNumberAuthHostActivity phoneNumberAuthHostActivity) {
    }

    @Override
    public void injectKSettingsActivity(KSettingsActivity kSettingsActivity) {
    }

    @Override
    public void injectEmailNotificationsActivityLegacy(
        EmailNotificationsActivityLegacy emailNotificationsActivityLegacy) {
    }

    @Override
    public void injectPushNotificationsActivityLegacy(
        PushNotificationsActivityLegacy pushNotificationsActivityLegacy) {
    }

    @Override
    public void injectVideoSettingsActivity(VideoSettingsActivity videoSettingsActivity) {
    }

    @Override
    public void injectOnboardingHostActivity(OnboardingHostActivity onboardingHostActivity) {
    }

    @Override
    public void injectEmailNotificationSettingsActivity(
        EmailNotificationSettingsActivity emailNotificationSettingsActivity) {
    }

    @Override
    public void injectPushNotificationSettingsActivity(
        PushNotificationSettingsActivity pushNotificationSettingsActivity) {
    }

    @Override
    public void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity) {
    }

    @Override
    public void injectTomActivity(TomActivity tomActivity) {
    }

    @Override
    public void injectJoinHostActivity(JoinHostActivity joinHostActivity) {
      injectJoinHostActivity2(joinHostActivity);
    }

    @Override
    public void injectLoginHostActivity(LoginHostActivity loginHostActivity) {
      injectLoginHostActivity2(loginHostActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call builds a new key set and a new ViewModelCBuilder and passes both to the library
      // factory. The builder still points at this activity's ActivityRetainedCImpl, so view models
      // created through it get their singleton dependencies from the same graph.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Holds one key per view model, matching the 30 entries of
      // ViewModelCImpl.getHiltViewModelMap(). ImmutableSet.of silently drops a repeated key.
      return ImmutableSet.<String>of(AnnualIncomeAndNetWorthViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeleteOrDisableViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FavoritedMeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FraudCheckViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GoogleSsoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HCaptchaViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HeightOptionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HiddenMembersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InterestsViewModelLegacy_HiltModules_KeyModule_ProvideFactory.provide(), InterestsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), JoinFlowViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LocationsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MemberNotesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MemberProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyFavoritesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnboardingDataViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PhoneNumberFlowViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PhotoPermissionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PhotoUploadViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PrivacyDataOptionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SuggestNicknameViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TrackMixpanelEventsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UpdateEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UpdateMeasurementUnitViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ViewedMeViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder on each call, separate from the one created in
      // getHiltInternalFactoryFactory. SavedStateHandle and ViewModelLifecycle must therefore be
      // set again every time.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call gives a fresh FragmentCBuilder bound to this activity component and its parents.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views attached directly to the activity get their component from this builder, which has
      // no fragment in its chain.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private RegistrationActivity injectRegistrationActivity2(
        RegistrationActivity instance) {
      // Each inject helper below has this shape: it fetches the cached SignInClient and hands it
      // to the activity's MembersInjector. All seven activities therefore share one SignInClient
      // for the life of the singleton component.
      RegistrationActivity_MembersInjector.injectOneTapClient(instance, singletonCImpl.providesSignInClientProvider.get());
      return instance;
    }

    private SignUpFourActivity injectSignUpFourActivity2(SignUpFourActivity instance) {
      SignUpFourActivity_MembersInjector.injectOneTapClient(instance, singletonCImpl.providesSignInClientProvider.get());
      return instance;
    }

    private UpdateEmailActivity injectUpdateEmailActivity2(UpdateEmailActivity instance) {
      UpdateEmailActivity_MembersInjector.injectOneTapClient(instance, singletonCImpl.providesSignInClientProvider.get());
      return instance;
    }

    private ChangeEmailActivity injectChangeEmailActivity2(ChangeEmailActivity instance) {
      ChangeEmailActivity_MembersInjector.injectOneTapClient(instance, singletonCImpl.providesSignInClientProvider.get());
      return instance;
    }

    private SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectOneTapClient(instance, singletonCImpl.providesSignInClientProvider.get());
      return instance;
    }

    private JoinHostActivity injectJoinHostActivity2(JoinHostActivity instance) {
      JoinHostActivity_MembersInjector.injectOneTapClient(instance, singletonCImpl.providesSignInClientProvider.get());
      return instance;
    }

    private LoginHostActivity injectLoginHostActivity2(LoginHostActivity instance) {
      // Returns the same object that was passed in. The overriding inject method discards the
      // return value.
      LoginHostActivity_MembersInjector.injectOneTapClient(instance, singletonCImpl.providesSignInClientProvider.get());
      return instance;
    }
  }
}
