/*
 * Builds a fixed table of 110 SwitchingProvider objects, all created eagerly while the component
 * itself is being constructed. Each one receives the same two references: the singleton component
 * passed in and this object. The only argument that differs between them is an integer. That
 * integer runs without gaps from 0 on the first field to 109 on the last, in the same order the
 * fields are declared. Because Kotlin assigns properties top to bottom, every provider is handed
 * this before the fields declared below it have been assigned.
 */
package fr.quanenix.franceidentite.app

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint
import dagger.hilt.internal.GeneratedComponent
import fr.quanenix.franceidentite.app.`DaggerStoreApp_HiltComponents_SingletonC$ActivityRetainedCImpl` as ActivityRetainedCImpl
import fr.quanenix.franceidentite.app.`DaggerStoreApp_HiltComponents_SingletonC$SingletonCImpl` as SingletonCImpl
import fr.quanenix.franceidentite.app.`DaggerStoreApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider` as SwitchingProvider

/**
 * singletonCImpl is kept as a public read-only property, so code holding this component can reach
 * the singleton it was built from. Every provider below is constructed with that very reference.
 */
class `DaggerStoreApp_HiltComponents_SingletonC$ViewModelCImpl`(
    val singletonCImpl: SingletonCImpl,
    activityRetainedCImpl: ActivityRetainedCImpl
) : ViewModelFactoriesEntryPoint, GeneratedComponent {

  /**
   * Index 0 starts the sequence. Every field below passes the same singletonCImpl and this, so the
   * integer is the only value that tells one provider from another. As a val, each field keeps the
   * provider it was given for as long as this object exists.
   */
  val aboutMenuViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 0)

  /**
   * Indices are written as plain literals rather than computed from a field's position. Inserting
   * or reordering fields therefore renumbers nothing. A new provider needs an integer not yet in
   * use, for example 110, since welcomeViewModelProvider already holds 109.
   */
  val aboutViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 1)

  val accountCardViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 2)

  val accountHomeViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 3)

  val addressViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 4)

  val appViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 5)

  val attestationViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 6)

  val attributesViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 7)

  val canViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 8)

  val cancelNotificationViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 9)

  val cardReaderFailureViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 10)

  val cardReaderNfcViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 11)

  /**
   * cardViewModelProvider and its suffixed siblings, up to cardViewModelProvider7, are seven
   * separate fields holding indices 12 through 18. The suffix in a name does not match its index:
   * cardViewModelProvider2 holds 13, not 2.
   */
  val cardViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 12)

  val cardViewModelProvider2: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 13)

  val cardViewModelProvider3: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 14)

  val cardViewModelProvider4: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 15)

  val cardViewModelProvider5: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 16)

  val cardViewModelProvider6: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 17)

  val cardViewModelProvider7: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 18)

  val certificationViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 19)

  /**
   * certificationViewModelProvider2 sits directly after certificationViewModelProvider, so its
   * index is 20, one more than the 19 just above.
   */
  val certificationViewModelProvider2: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 20)

  val choiceViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 21)

  val cityHallsViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 22)

  val compatibilityViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 23)

  val confidentialityViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 24)

  val coreViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 25)

  val deleteDeviceViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 26)

  val deleteLocalDataViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 27)

  val deleteViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 28)

  /**
   * The declaration is wrapped over three lines only because of its length. It is built exactly
   * like its neighbours, with index 29 following the 28 given to deleteViewModelProvider.
   */
  val diagnosticNotificationViewModelProvider:
      SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 29)

  val diagnosticWarningViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 30)

  val documentViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 31)

  val documentViewModelProvider2: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 32)

  val downloadQrCodeViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 33)

  val drivingLicenseFailureViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 34)

  val editViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 35)

  val editViewModelProvider2: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 36)

  val emailInsertViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 37)

  val emailMenuViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 38)

  val emailViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 39)

  val enrollmentViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 40)

  val errorViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 41)

  val failureViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 42)

  val franceConnectFailureViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 43)

  val franceConnectViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 44)

  val gaugeViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 45)

  val genericReportViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 46)

  val guideViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 47)

  /**
   * guideViewModelProvider2 holds 48, one past guideViewModelProvider's 47. Suffixed names always
   * sit right after the field they extend, so their indices stay consecutive with it.
   */
  val guideViewModelProvider2: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 48)

  val historyDetailViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 49)

  val historyListViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 50)

  val homeViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 51)

  val idCardViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 52)

  /**
   * When this provider is constructed, only the fields above it (indices 0 to 52) have been
   * assigned. The fields below it still hold the JVM default null until their own initializers
   * run. Anything a provider's constructor reads through this would see them unset.
   */
  val launchViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 53)

  val letterNotificationViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 54)

  val letterViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 55)

  val licenseCardViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 56)

  val licenseDetailViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 57)

  val licenseHomeViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 58)

  val licenseScanViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 59)

  val licenseShareViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 60)

  val limitedDeviceViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 61)

  val loadAndWaitViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 62)

  val loadingViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 63)

  val loadingViewModelProvider2: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 64)

  val lockSuggestionViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 65)

  val lockViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 66)

  val lockedOverlayViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 67)

  /**
   * This is another declaration wrapped only for length. Its index 68 continues directly from
   * lockedOverlayViewModelProvider's 67, so the sequence has no gap here.
   */
  val messageBottomNotificationViewModelProvider:
      SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 68)

  val modifyCardViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 69)

  val networkFailureViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 70)

  val nfcDialogViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 71)

  val notificationViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 72)

  val notificationViewModelProvider2: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 73)

  val payloadSummaryViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 74)

  val qrCodeViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 75)

  val qrCodeViewModelProvider2: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 76)

  val recipientViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 77)

  val regionViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 78)

  val requestCardViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 79)

  val requestViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 80)

  val retrieveUrlViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 81)

  /**
   * If two fields were ever given the same integer, their providers would be built from identical
   * arguments. Nothing passed in would then distinguish one from the other.
   */
  val routerViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 82)

  val scanViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 83)

  val searchViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 84)

  val secureViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 85)

  val sendViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 86)

  val shareDrivingLicenseViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 87)

  val shareMenuViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 88)

  val shareUserInfoViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 89)

  val specificReportViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 90)

  val statusNotificationViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 91)

  val successViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 92)

  val summaryCheckViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 93)

  val summaryViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 94)

  val trackingHelpViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 95)

  val trackingReportViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 96)

  val trackingViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 97)

  val unlockCardViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 98)

  /**
   * unlockCardViewModelProvider2 takes 99, the last two-digit index. The next field,
   * unlockMenuViewModelProvider, is the first to use a three-digit value, 100.
   */
  val unlockCardViewModelProvider2: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 99)

  val unlockMenuViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 100)

  val updateLicenseViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 101)

  val userInfoListViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 102)

  val verifierComponentViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 103)

  val verifierMenuViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 104)

  val verifierSettingsViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 105)

  val verifierViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 106)

  val versionViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 107)

  val waitingViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 108)

  /**
   * The final field holds index 109. Counting from 0, that makes 110 providers in all, each a
   * separate object built once when this component is created.
   */
  val welcomeViewModelProvider: SwitchingProvider =
      SwitchingProvider(singletonCImpl, this, 109)
}
