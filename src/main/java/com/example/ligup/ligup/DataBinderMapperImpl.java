/*
 * Resolves this app's Android layout resource ids to their data-binding classes, and answers the
 * reverse lookups the binding runtime asks for. A static SparseIntArray turns each R.layout id
 * into a dense local id from 1 to 146. getDataBinder switches on that local id, checks the root
 * view's tag against the single string expected for that layout, and only on a match constructs
 * the matching BindingImpl. getLayoutId maps the other way, from tag string to R.layout id, and
 * convertBrIdToString names the five bindable-property ids. collectDependencies returns the
 * base-adapters mapper so that a caller combining mappers can also consult it.
 */
package com.example.ligup.ligup;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.databinding.CellActivityTicketBindingImpl;
import com.example.ligup.ligup.databinding.NActivityActivityDetailBindingImpl;
import com.example.ligup.ligup.databinding.NActivityActivityInformationDetailBindingImpl;
import com.example.ligup.ligup.databinding.NActivityActivityMessageDetailBindingImpl;
import com.example.ligup.ligup.databinding.NActivityActivityMetaformCreateBindingImpl;
import com.example.ligup.ligup.databinding.NActivityActivityMetaformFormBindingImpl;
import com.example.ligup.ligup.databinding.NActivityActivityPaymentResumeBindingImpl;
import com.example.ligup.ligup.databinding.NActivityActivitySessionAttendanceConfirmationBindingImpl;
import com.example.ligup.ligup.databinding.NActivityActivitySessionDetailBindingImpl;
import com.example.ligup.ligup.databinding.NActivityActivityTicketsBindingImpl;
import com.example.ligup.ligup.databinding.NActivityChampionshipAthleteDetailBindingImpl;
import com.example.ligup.ligup.databinding.NActivityChampionshipDelegationDetailBindingImpl;
import com.example.ligup.ligup.databinding.NActivityChampionshipDelegationTeamAthletesBindingImpl;
import com.example.ligup.ligup.databinding.NActivityChampionshipDelegationTeamBindingImpl;
import com.example.ligup.ligup.databinding.NActivityChampionshipEventDetailBindingImpl;
import com.example.ligup.ligup.databinding.NActivityChampionshipEventIndividualFixtureBindingImpl;
import com.example.ligup.ligup.databinding.NActivityChampionshipEventTeamFixtureDetailBindingImpl;
import com.example.ligup.ligup.databinding.NActivityComplexComplexesBindingImpl;
import com.example.ligup.ligup.databinding.NActivityComplexRentBindingImpl;
import com.example.ligup.ligup.databinding.NActivityEvaluationsBindingImpl;
import com.example.ligup.ligup.databinding.NActivityGeneralFindUserBindingImpl;
import com.example.ligup.ligup.databinding.NActivityGeneralForceUpdateBindingImpl;
import com.example.ligup.ligup.databinding.NActivityGeneralHomeBindingImpl;
import com.example.ligup.ligup.databinding.NActivityGeneralLoginBindingImpl;
import com.example.ligup.ligup.databinding.NActivityGeneralMultiClientCustomersBindingImpl;
import com.example.ligup.ligup.databinding.NActivityGeneralMultiClientLoginPasswordBindingImpl;
import com.example.ligup.ligup.databinding.NActivityGeneralMultiClientLoginUsernameBindingImpl;
import com.example.ligup.ligup.databinding.NActivityGeneralMultipleUserFoundBindingImpl;
import com.example.ligup.ligup.databinding.NActivityGeneralNewsDetailBindingImpl;
import com.example.ligup.ligup.databinding.NActivityGeneralPaymentBindingImpl;
import com.example.ligup.ligup.databinding.NActivityGeneralPhotoBindingImpl;
import com.example.ligup.ligup.databinding.NActivityGeneralPhotosDetailBindingImpl;
import com.example.ligup.ligup.databinding.NActivityGeneralRecoverPasswordBindingImpl;
import com.example.ligup.ligup.databinding.NActivityGeneralSplashScreenBindingImpl;
import com.example.ligup.ligup.databinding.NActivityGeneralSubSectionBindingImpl;
import com.example.ligup.ligup.databinding.NActivityGeneralTermsCondtionsBindingImpl;
import com.example.ligup.ligup.databinding.NActivityGeneralUserCreateBindingImpl;
import com.example.ligup.ligup.databinding.NActivityGeneralUserDetailBindingImpl;
import com.example.ligup.ligup.databinding.NActivityGeneralVerifyUserBindingImpl;
import com.example.ligup.ligup.databinding.NCellActivityActivitiesBindingImpl;
import com.example.ligup.ligup.databinding.NCellActivityInformationActivityTimeBindingImpl;
import com.example.ligup.ligup.databinding.NCellActivityInformationDateBindingImpl;
import com.example.ligup.ligup.databinding.NCellActivityInformationDocumentsBindingImpl;
import com.example.ligup.ligup.databinding.NCellActivityInformationSessionBindingImpl;
import com.example.ligup.ligup.databinding.NCellActivityInformationTeacherBindingImpl;
import com.example.ligup.ligup.databinding.NCellActivityInformationTicketBindingImpl;
import com.example.ligup.ligup.databinding.NCellActivityMessageBindingImpl;
import com.example.ligup.ligup.databinding.NCellActivityMetaformPageBindingImpl;
import com.example.ligup.ligup.databinding.NCellActivityMetaformQuestionDocumentBindingImpl;
import com.example.ligup.ligup.databinding.NCellActivityMetaformQuestionOptionBindingImpl;
import com.example.ligup.ligup.databinding.NCellActivityMetaformQuestionOptionLateralScrollBindingImpl;
import com.example.ligup.ligup.databinding.NCellActivityMetaformQuestionOptionSpinnerBindingImpl;
import com.example.ligup.ligup.databinding.NCellActivityMetaformQuestionPhotoBindingImpl;
import com.example.ligup.ligup.databinding.NCellActivityMetaformQuestionSectionBindingImpl;
import com.example.ligup.ligup.databinding.NCellActivityMetaformQuestionSubSectionBindingImpl;
import com.example.ligup.ligup.databinding.NCellActivityMetaformQuestionTextBindingImpl;
import com.example.ligup.ligup.databinding.NCellActivityModuleBindingImpl;
import com.example.ligup.ligup.databinding.NCellActivityRegistrationBindingImpl;
import com.example.ligup.ligup.databinding.NCellActivityRegistrationEvaluationBindingImpl;
import com.example.ligup.ligup.databinding.NCellActivitySessionAttendanceBindingImpl;
import com.example.ligup.ligup.databinding.NCellActivitySessionBindingImpl;
import com.example.ligup.ligup.databinding.NCellActivitySubFilterBindingImpl;
import com.example.ligup.ligup.databinding.NCellActivitySupervisionBindingImpl;
import com.example.ligup.ligup.databinding.NCellChampionshipAthleteBindingImpl;
import com.example.ligup.ligup.databinding.NCellChampionshipAthleteDataBindingImpl;
import com.example.ligup.ligup.databinding.NCellChampionshipAthleteHistoryBindingImpl;
import com.example.ligup.ligup.databinding.NCellChampionshipChampionshipBindingImpl;
import com.example.ligup.ligup.databinding.NCellChampionshipDelegationBindingImpl;
import com.example.ligup.ligup.databinding.NCellChampionshipEventBindingImpl;
import com.example.ligup.ligup.databinding.NCellChampionshipEventIndividualFixtureBindingImpl;
import com.example.ligup.ligup.databinding.NCellChampionshipEventIndividualFixtureHeaderBindingImpl;
import com.example.ligup.ligup.databinding.NCellChampionshipEventIndividualScheduleBindingImpl;
import com.example.ligup.ligup.databinding.NCellChampionshipEventPositionBindingImpl;
import com.example.ligup.ligup.databinding.NCellChampionshipEventPositionHeaderBindingImpl;
import com.example.ligup.ligup.databinding.NCellChampionshipEventScheduleHeaderBindingImpl;
import com.example.ligup.ligup.databinding.NCellChampionshipEventTeamFixtureStatisticBindingImpl;
import com.example.ligup.ligup.databinding.NCellChampionshipEventTeamFixtureStatisticHeaderBindingImpl;
import com.example.ligup.ligup.databinding.NCellChampionshipEventTeamScheduleBindingImpl;
import com.example.ligup.ligup.databinding.NCellChampionshipSportBindingImpl;
import com.example.ligup.ligup.databinding.NCellChampionshipTeamBindingImpl;
import com.example.ligup.ligup.databinding.NCellComplexComplexesBindingImpl;
import com.example.ligup.ligup.databinding.NCellComplexRentComplexFacilityBindingImpl;
import com.example.ligup.ligup.databinding.NCellComplexRentTimeTagBindingImpl;
import com.example.ligup.ligup.databinding.NCellComplexRestFacilityPriceBindingImpl;
import com.example.ligup.ligup.databinding.NCellGeneralAlbumBindingImpl;
import com.example.ligup.ligup.databinding.NCellGeneralAlbumPhotoBindingImpl;
import com.example.ligup.ligup.databinding.NCellGeneralAlbumSmallBindingImpl;
import com.example.ligup.ligup.databinding.NCellGeneralBottomMenuBindingImpl;
import com.example.ligup.ligup.databinding.NCellGeneralCreateUserHeaderBindingImpl;
import com.example.ligup.ligup.databinding.NCellGeneralCreateUserLinkBindingImpl;
import com.example.ligup.ligup.databinding.NCellGeneralCreateUserMessageBindingImpl;
import com.example.ligup.ligup.databinding.NCellGeneralCreateUserPersonalDataBindingImpl;
import com.example.ligup.ligup.databinding.NCellGeneralCreateUserPhotoBindingImpl;
import com.example.ligup.ligup.databinding.NCellGeneralCreateUserSaveBindingImpl;
import com.example.ligup.ligup.databinding.NCellGeneralCustomerBindingImpl;
import com.example.ligup.ligup.databinding.NCellGeneralFilterBindingImpl;
import com.example.ligup.ligup.databinding.NCellGeneralLateralMenuBindingImpl;
import com.example.ligup.ligup.databinding.NCellGeneralLoadMoreBindingImpl;
import com.example.ligup.ligup.databinding.NCellGeneralMapItemBindingImpl;
import com.example.ligup.ligup.databinding.NCellGeneralNewsBindingImpl;
import com.example.ligup.ligup.databinding.NCellGeneralNewsOutstandingBindingImpl;
import com.example.ligup.ligup.databinding.NCellGeneralResumePaymentMethodBindingImpl;
import com.example.ligup.ligup.databinding.NCellGeneralSectionBindingImpl;
import com.example.ligup.ligup.databinding.NCellGeneralUserAdditionalDataBindingImpl;
import com.example.ligup.ligup.databinding.NCellGeneralVideoBindingImpl;
import com.example.ligup.ligup.databinding.NCellMonthActivitySessionsBindingImpl;
import com.example.ligup.ligup.databinding.NCellRestrictionTicketBindingImpl;
import com.example.ligup.ligup.databinding.NFragmentActivityActivitiesBindingImpl;
import com.example.ligup.ligup.databinding.NFragmentActivityInformationBindingImpl;
import com.example.ligup.ligup.databinding.NFragmentActivityMessageBindingImpl;
import com.example.ligup.ligup.databinding.NFragmentActivityModulesBindingImpl;
import com.example.ligup.ligup.databinding.NFragmentActivityPreFilterBindingImpl;
import com.example.ligup.ligup.databinding.NFragmentActivityRegistrationEvaluationsBindingImpl;
import com.example.ligup.ligup.databinding.NFragmentActivityRegistrationsBindingImpl;
import com.example.ligup.ligup.databinding.NFragmentActivitySessionsBindingImpl;
import com.example.ligup.ligup.databinding.NFragmentActivitySupervisionsBindingImpl;
import com.example.ligup.ligup.databinding.NFragmentChampionshipAthletesBindingImpl;
import com.example.ligup.ligup.databinding.NFragmentChampionshipChampionshipsBindingImpl;
import com.example.ligup.ligup.databinding.NFragmentChampionshipDelegationSportTeamBindingImpl;
import com.example.ligup.ligup.databinding.NFragmentChampionshipDelegationTeamsBindingImpl;
import com.example.ligup.ligup.databinding.NFragmentChampionshipDelegationsBindingImpl;
import com.example.ligup.ligup.databinding.NFragmentChampionshipEventCalendarBindingImpl;
import com.example.ligup.ligup.databinding.NFragmentChampionshipEventPositionsBindingImpl;
import com.example.ligup.ligup.databinding.NFragmentChampionshipEventTeamFixtureStatisticBindingImpl;
import com.example.ligup.ligup.databinding.NFragmentChampionshipEventTeamFixtureTeamBindingImpl;
import com.example.ligup.ligup.databinding.NFragmentChampionshipEventsBindingImpl;
import com.example.ligup.ligup.databinding.NFragmentChampionshipSportBindingImpl;
import com.example.ligup.ligup.databinding.NFragmentComplexFinderBindingImpl;
import com.example.ligup.ligup.databinding.NFragmentComplexRentComplexFacilitiesSelectionBindingImpl;
import com.example.ligup.ligup.databinding.NFragmentComplexRentResumeBindingImpl;
import com.example.ligup.ligup.databinding.NFragmentComplexRentTimeSelectionBindingImpl;
import com.example.ligup.ligup.databinding.NFragmentComplexRentUserCheckBindingImpl;
import com.example.ligup.ligup.databinding.NFragmentGeneralAlbumsBindingImpl;
import com.example.ligup.ligup.databinding.NFragmentGeneralControlBottomMenuBindingImpl;
import com.example.ligup.ligup.databinding.NFragmentGeneralControlFilterBindingImpl;
import com.example.ligup.ligup.databinding.NFragmentGeneralControlLateralMenuBindingImpl;
import com.example.ligup.ligup.databinding.NFragmentGeneralCustomersBindingImpl;
import com.example.ligup.ligup.databinding.NFragmentGeneralFilterBindingImpl;
import com.example.ligup.ligup.databinding.NFragmentGeneralMapsBindingImpl;
import com.example.ligup.ligup.databinding.NFragmentGeneralNewsBindingImpl;
import com.example.ligup.ligup.databinding.NFragmentGeneralPhotoDetailBindingImpl;
import com.example.ligup.ligup.databinding.NFragmentGeneralSectionsBindingImpl;
import com.example.ligup.ligup.databinding.NFragmentGeneralVideosBindingImpl;
import com.example.ligup.ligup.databinding.NPopupGeneralCreateBindingImpl;
import com.example.ligup.ligup.databinding.SpinnerItemBindingImpl;
import com.example.ligup.ligup.databinding.ViewSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state: all lookup data lives in static tables filled once during class
 * initialisation, so separate instances answer identically. Three structures must stay in step:
 * the LAYOUT_ constants, the pairs put into INTERNAL_LAYOUT_ID_LOOKUP together with the case
 * labels in getDataBinder, and the tag pairs in InnerLayoutIdLookup. A layout that is in the first
 * table but has no case makes getDataBinder leave the switch and return null. A layout missing
 * from the tag table makes getLayoutId answer 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids begin at 1, not 0, because SparseIntArray.get yields 0 for a key it does not hold,
   * and getDataBinder reads 0 as "not a layout of this mapper". A layout given local id 0 could
   * never be bound. This id is tied to R.layout.cell_activity_ticket and to the tag
   * "layout/cell_activity_ticket_0".
   */
  private static final int LAYOUT_CELLACTIVITYTICKET = 1;

  /**
   * The local ids rise by exactly one per constant, from 1 to 146, with no gaps and no repeats.
   * Two equal values would give getDataBinder's switch two identical case labels, which Java does
   * not allow, so uniqueness is enforced before the code can ever run.
   */
  private static final int LAYOUT_NACTIVITYACTIVITYDETAIL = 2;

  /**
   * These values are private to this class and are not resource ids. They only select a branch of
   * the switch in getDataBinder, so passing one to an Android API that expects an R.layout id
   * would not name this layout.
   */
  private static final int LAYOUT_NACTIVITYACTIVITYINFORMATIONDETAIL = 3;

  /**
   * Used in exactly two places: as the value stored for
   * R.layout.n_activity_activity_message_detail in the static block, and as the case label that
   * builds NActivityActivityMessageDetailBindingImpl. Changing the number is harmless as long as
   * both uses keep referring to this same constant.
   */
  private static final int LAYOUT_NACTIVITYACTIVITYMESSAGEDETAIL = 4;

  /**
   * Ids 5 and 6 cover the two metaform activity layouts, and each has its own tag string. For
   * example, a view inflated from the create layout but passed with the form layout's id gets
   * local id 6. Its tag "layout/n_activity_activity_metaform_create_0" then fails the comparison
   * with "layout/n_activity_activity_metaform_form_0", so the call throws instead of returning a
   * mismatched binding.
   */
  private static final int LAYOUT_NACTIVITYACTIVITYMETAFORMCREATE = 5;

  private static final int LAYOUT_NACTIVITYACTIVITYMETAFORMFORM = 6;

  /**
   * Worked lookup: getDataBinder(component, view, R.layout.n_activity_activity_payment_resume)
   * reads 7 from the table and enters case 7. It returns a new
   * NActivityActivityPaymentResumeBindingImpl only if the view's tag is
   * "layout/n_activity_activity_payment_resume_0".
   */
  private static final int LAYOUT_NACTIVITYACTIVITYPAYMENTRESUME = 7;

  private static final int LAYOUT_NACTIVITYACTIVITYSESSIONATTENDANCECONFIRMATION = 8;

  /**
   * Ids 8 and 9 share the n_activity_activity_session prefix but are separate layouts. The switch
   * tells them apart only by this number, and the tag check then confirms that the view came from
   * the detail layout and not from the attendance-confirmation one.
   */
  private static final int LAYOUT_NACTIVITYACTIVITYSESSIONDETAIL = 9;

  /**
   * Last of the n_activity_activity group: ids 1 to 10 account for the first ten entries of
   * INTERNAL_LAYOUT_ID_LOOKUP, and the next block starts at 11 with the championship activity
   * layouts.
   */
  private static final int LAYOUT_NACTIVITYACTIVITYTICKETS = 10;

  /**
   * Ids 11 through 17 are the n_activity_championship layouts. They are numbered by layout name,
   * so delegation_team (13) comes before delegation_team_athletes (14), even though the import
   * lines list the athletes class first. Import order has no effect on any lookup.
   */
  private static final int LAYOUT_NACTIVITYCHAMPIONSHIPATHLETEDETAIL = 11;

  private static final int LAYOUT_NACTIVITYCHAMPIONSHIPDELEGATIONDETAIL = 12;

  /**
   * Id 13 and id 14 differ only by the athletes suffix in the layout name, so each relies on its
   * full tag literal to reject views of the other.
   */
  private static final int LAYOUT_NACTIVITYCHAMPIONSHIPDELEGATIONTEAM = 13;

  private static final int LAYOUT_NACTIVITYCHAMPIONSHIPDELEGATIONTEAMATHLETES = 14;

  private static final int LAYOUT_NACTIVITYCHAMPIONSHIPEVENTDETAIL = 15;

  private static final int LAYOUT_NACTIVITYCHAMPIONSHIPEVENTINDIVIDUALFIXTURE = 16;

  private static final int LAYOUT_NACTIVITYCHAMPIONSHIPEVENTTEAMFIXTUREDETAIL = 17;

  /**
   * Ids 18 and 19 belong to the two n_activity_complex layouts. Both are plain lookups with no
   * special handling, and like every other case they throw IllegalArgumentException when the tag
   * differs.
   */
  private static final int LAYOUT_NACTIVITYCOMPLEXCOMPLEXES = 18;

  private static final int LAYOUT_NACTIVITYCOMPLEXRENT = 19;

  /**
   * Every tag literal follows one pattern: "layout/", then the layout name, then "_0". For this id
   * that gives "layout/n_activity_evaluations_0", and the pattern holds for all 146 cases.
   */
  private static final int LAYOUT_NACTIVITYEVALUATIONS = 20;

  private static final int LAYOUT_NACTIVITYGENERALFINDUSER = 21;

  private static final int LAYOUT_NACTIVITYGENERALFORCEUPDATE = 22;

  /**
   * Id 23 is the entry for R.layout.n_activity_general_home. SparseIntArray finds a key by binary
   * search over its sorted keys, so locating any of the 146 entries takes at most eight probes,
   * since 2 to the 7th is 128 and 2 to the 8th is 256. Where its put line sits in the static block
   * does not matter.
   */
  private static final int LAYOUT_NACTIVITYGENERALHOME = 23;

  private static final int LAYOUT_NACTIVITYGENERALLOGIN = 24;

  private static final int LAYOUT_NACTIVITYGENERALMULTICLIENTCUSTOMERS = 25;

  /**
   * Ids 25 to 27 are the multi_client layouts. The underscore after multi sorts before the letter
   * p of multiple, which is why multiple_user_found follows them at 28.
   */
  private static final int LAYOUT_NACTIVITYGENERALMULTICLIENTLOGINPASSWORD = 26;

  private static final int LAYOUT_NACTIVITYGENERALMULTICLIENTLOGINUSERNAME = 27;

  private static final int LAYOUT_NACTIVITYGENERALMULTIPLEUSERFOUND = 28;

  private static final int LAYOUT_NACTIVITYGENERALNEWSDETAIL = 29;

  private static final int LAYOUT_NACTIVITYGENERALPAYMENT = 30;

  private static final int LAYOUT_NACTIVITYGENERALPHOTO = 31;

  private static final int LAYOUT_NACTIVITYGENERALPHOTOSDETAIL = 32;

  private static final int LAYOUT_NACTIVITYGENERALRECOVERPASSWORD = 33;

  /**
   * Id 34 is looked up like all the rest: nothing in this mapper treats any one layout specially.
   * A view of this layout whose tag is missing throws the same RuntimeException as a view of any
   * other handled layout.
   */
  private static final int LAYOUT_NACTIVITYGENERALSPLASHSCREEN = 34;

  private static final int LAYOUT_NACTIVITYGENERALSUBSECTION = 35;

  private static final int LAYOUT_NACTIVITYGENERALTERMSCONDTIONS = 36;

  private static final int LAYOUT_NACTIVITYGENERALUSERCREATE = 37;

  private static final int LAYOUT_NACTIVITYGENERALUSERDETAIL = 38;

  /**
   * Id 39 closes the n_activity group, which therefore spans 38 consecutive local ids, 2 to 39.
   * The first n_cell layout takes 40.
   */
  private static final int LAYOUT_NACTIVITYGENERALVERIFYUSER = 39;

  /**
   * Ids 40 to 107 are n_cell layouts, the largest group with 68 entries. Each still gets its own
   * case, tag literal and binding class, with no sharing between them.
   */
  private static final int LAYOUT_NCELLACTIVITYACTIVITIES = 40;

  private static final int LAYOUT_NCELLACTIVITYINFORMATIONACTIVITYTIME = 41;

  private static final int LAYOUT_NCELLACTIVITYINFORMATIONDATE = 42;

  private static final int LAYOUT_NCELLACTIVITYINFORMATIONDOCUMENTS = 43;

  private static final int LAYOUT_NCELLACTIVITYINFORMATIONSESSION = 44;

  private static final int LAYOUT_NCELLACTIVITYINFORMATIONTEACHER = 45;

  private static final int LAYOUT_NCELLACTIVITYINFORMATIONTICKET = 46;

  private static final int LAYOUT_NCELLACTIVITYMESSAGE = 47;

  /**
   * Ids 48 to 56 cover the metaform page and its eight question layouts: document, option, lateral
   * scroll, spinner, photo, section, sub section and text. Each variant has its own id, tag and
   * binding class, so two variants never produce the same binding type.
   */
  private static final int LAYOUT_NCELLACTIVITYMETAFORMPAGE = 48;

  private static final int LAYOUT_NCELLACTIVITYMETAFORMQUESTIONDOCUMENT = 49;

  private static final int LAYOUT_NCELLACTIVITYMETAFORMQUESTIONOPTION = 50;

  /**
   * Id 51 and id 52 both extend the question_option name. Because the tag is matched in full, each
   * only ever yields its own binding class, never the plain option binding of id 50.
   */
  private static final int LAYOUT_NCELLACTIVITYMETAFORMQUESTIONOPTIONLATERALSCROLL = 51;

  private static final int LAYOUT_NCELLACTIVITYMETAFORMQUESTIONOPTIONSPINNER = 52;

  private static final int LAYOUT_NCELLACTIVITYMETAFORMQUESTIONPHOTO = 53;

  private static final int LAYOUT_NCELLACTIVITYMETAFORMQUESTIONSECTION = 54;

  private static final int LAYOUT_NCELLACTIVITYMETAFORMQUESTIONSUBSECTION = 55;

  private static final int LAYOUT_NCELLACTIVITYMETAFORMQUESTIONTEXT = 56;

  /**
   * Id 57 sits between the metaform question layouts and the registration layouts purely by name
   * order; its position in the sequence carries no other meaning.
   */
  private static final int LAYOUT_NCELLACTIVITYMODULE = 57;

  private static final int LAYOUT_NCELLACTIVITYREGISTRATION = 58;

  private static final int LAYOUT_NCELLACTIVITYREGISTRATIONEVALUATION = 59;

  private static final int LAYOUT_NCELLACTIVITYSESSION = 60;

  private static final int LAYOUT_NCELLACTIVITYSESSIONATTENDANCE = 61;

  private static final int LAYOUT_NCELLACTIVITYSUBFILTER = 62;

  private static final int LAYOUT_NCELLACTIVITYSUPERVISION = 63;

  /**
   * Ids 64 to 80 are the n_cell_championship layouts, seventeen entries in all.
   */
  private static final int LAYOUT_NCELLCHAMPIONSHIPATHLETE = 64;

  private static final int LAYOUT_NCELLCHAMPIONSHIPATHLETEDATA = 65;

  private static final int LAYOUT_NCELLCHAMPIONSHIPATHLETEHISTORY = 66;

  private static final int LAYOUT_NCELLCHAMPIONSHIPCHAMPIONSHIP = 67;

  private static final int LAYOUT_NCELLCHAMPIONSHIPDELEGATION = 68;

  private static final int LAYOUT_NCELLCHAMPIONSHIPEVENT = 69;

  /**
   * Fixture rows and their headers get separate ids: 70 and 71, 73 and 74, 76 and 77. A list that
   * mixes header and row views must pass the id matching each view's own layout, or the tag check
   * throws.
   */
  private static final int LAYOUT_NCELLCHAMPIONSHIPEVENTINDIVIDUALFIXTURE = 70;

  private static final int LAYOUT_NCELLCHAMPIONSHIPEVENTINDIVIDUALFIXTUREHEADER = 71;

  private static final int LAYOUT_NCELLCHAMPIONSHIPEVENTINDIVIDUALSCHEDULE = 72;

  private static final int LAYOUT_NCELLCHAMPIONSHIPEVENTPOSITION = 73;

  private static final int LAYOUT_NCELLCHAMPIONSHIPEVENTPOSITIONHEADER = 74;

  private static final int LAYOUT_NCELLCHAMPIONSHIPEVENTSCHEDULEHEADER = 75;

  /**
   * Id 76 is the row layout and 77 its header. A header view passed with id 76 carries the
   * "_header_0" tag and is rejected.
   */
  private static final int LAYOUT_NCELLCHAMPIONSHIPEVENTTEAMFIXTURESTATISTIC = 76;

  private static final int LAYOUT_NCELLCHAMPIONSHIPEVENTTEAMFIXTURESTATISTICHEADER = 77;

  private static final int LAYOUT_NCELLCHAMPIONSHIPEVENTTEAMSCHEDULE = 78;

  private static final int LAYOUT_NCELLCHAMPIONSHIPSPORT = 79;

  private static final int LAYOUT_NCELLCHAMPIONSHIPTEAM = 80;

  /**
   * Ids 81 to 84 are the four n_cell_complex layouts.
   */
  private static final int LAYOUT_NCELLCOMPLEXCOMPLEXES = 81;

  private static final int LAYOUT_NCELLCOMPLEXRENTCOMPLEXFACILITY = 82;

  private static final int LAYOUT_NCELLCOMPLEXRENTTIMETAG = 83;

  private static final int LAYOUT_NCELLCOMPLEXRESTFACILITYPRICE = 84;

  /**
   * Ids 85 to 105 are the n_cell_general layouts, twenty-one entries.
   */
  private static final int LAYOUT_NCELLGENERALALBUM = 85;

  private static final int LAYOUT_NCELLGENERALALBUMPHOTO = 86;

  private static final int LAYOUT_NCELLGENERALALBUMSMALL = 87;

  private static final int LAYOUT_NCELLGENERALBOTTOMMENU = 88;

  private static final int LAYOUT_NCELLGENERALCREATEUSERHEADER = 89;

  private static final int LAYOUT_NCELLGENERALCREATEUSERLINK = 90;

  private static final int LAYOUT_NCELLGENERALCREATEUSERMESSAGE = 91;

  private static final int LAYOUT_NCELLGENERALCREATEUSERPERSONALDATA = 92;

  private static final int LAYOUT_NCELLGENERALCREATEUSERPHOTO = 93;

  private static final int LAYOUT_NCELLGENERALCREATEUSERSAVE = 94;

  /**
   * Id 95 pairs the customer cell layout with its own binding. The customers fragment layout has a
   * separate id, 137, and a different tag.
   */
  private static final int LAYOUT_NCELLGENERALCUSTOMER = 95;

  private static final int LAYOUT_NCELLGENERALFILTER = 96;

  private static final int LAYOUT_NCELLGENERALLATERALMENU = 97;

  /**
   * Id 98 is one of the two layouts whose names end in load_more or more, and it is matched the
   * same way as the others.
   */
  private static final int LAYOUT_NCELLGENERALLOADMORE = 98;

  private static final int LAYOUT_NCELLGENERALMAPITEM = 99;

  private static final int LAYOUT_NCELLGENERALNEWS = 100;

  private static final int LAYOUT_NCELLGENERALNEWSOUTSTANDING = 101;

  private static final int LAYOUT_NCELLGENERALRESUMEPAYMENTMETHOD = 102;

  private static final int LAYOUT_NCELLGENERALSECTION = 103;

  private static final int LAYOUT_NCELLGENERALUSERADDITIONALDATA = 104;

  /**
   * Id 105 ends the n_cell_general run; the next two ids belong to n_cell layouts whose names sort
   * after "general".
   */
  private static final int LAYOUT_NCELLGENERALVIDEO = 105;

  private static final int LAYOUT_NCELLMONTHACTIVITYSESSIONS = 106;

  /**
   * Id 107 ends the n_cell group. The month activity sessions layout (106) and the restriction
   * ticket layout (107) fall between the general cells and the fragments only because of name
   * order.
   */
  private static final int LAYOUT_NCELLRESTRICTIONTICKET = 107;

  /**
   * Ids 108 to 143 are the n_fragment layouts, thirty-six entries, in this order: activity, then
   * championship, then complex, then general.
   */
  private static final int LAYOUT_NFRAGMENTACTIVITYACTIVITIES = 108;

  private static final int LAYOUT_NFRAGMENTACTIVITYINFORMATION = 109;

  private static final int LAYOUT_NFRAGMENTACTIVITYMESSAGE = 110;

  private static final int LAYOUT_NFRAGMENTACTIVITYMODULES = 111;

  private static final int LAYOUT_NFRAGMENTACTIVITYPREFILTER = 112;

  private static final int LAYOUT_NFRAGMENTACTIVITYREGISTRATIONEVALUATIONS = 113;

  private static final int LAYOUT_NFRAGMENTACTIVITYREGISTRATIONS = 114;

  private static final int LAYOUT_NFRAGMENTACTIVITYSESSIONS = 115;

  private static final int LAYOUT_NFRAGMENTACTIVITYSUPERVISIONS = 116;

  /**
   * Ids 117 to 127 are the eleven n_fragment_championship layouts.
   */
  private static final int LAYOUT_NFRAGMENTCHAMPIONSHIPATHLETES = 117;

  private static final int LAYOUT_NFRAGMENTCHAMPIONSHIPCHAMPIONSHIPS = 118;

  /**
   * Ids 119, 120 and 121 are delegation_sport_team, delegation_teams and delegations. They differ
   * only after the word delegation, so the exact tag comparison is what keeps them apart.
   */
  private static final int LAYOUT_NFRAGMENTCHAMPIONSHIPDELEGATIONSPORTTEAM = 119;

  private static final int LAYOUT_NFRAGMENTCHAMPIONSHIPDELEGATIONTEAMS = 120;

  private static final int LAYOUT_NFRAGMENTCHAMPIONSHIPDELEGATIONS = 121;

  private static final int LAYOUT_NFRAGMENTCHAMPIONSHIPEVENTCALENDAR = 122;

  private static final int LAYOUT_NFRAGMENTCHAMPIONSHIPEVENTPOSITIONS = 123;

  private static final int LAYOUT_NFRAGMENTCHAMPIONSHIPEVENTTEAMFIXTURESTATISTIC = 124;

  private static final int LAYOUT_NFRAGMENTCHAMPIONSHIPEVENTTEAMFIXTURETEAM = 125;

  private static final int LAYOUT_NFRAGMENTCHAMPIONSHIPEVENTS = 126;

  private static final int LAYOUT_NFRAGMENTCHAMPIONSHIPSPORT = 127;

  /**
   * Ids 128 to 132 are the five n_fragment_complex layouts.
   */
  private static final int LAYOUT_NFRAGMENTCOMPLEXFINDER = 128;

  private static final int LAYOUT_NFRAGMENTCOMPLEXRENTCOMPLEXFACILITIESSELECTION = 129;

  private static final int LAYOUT_NFRAGMENTCOMPLEXRENTRESUME = 130;

  private static final int LAYOUT_NFRAGMENTCOMPLEXRENTTIMESELECTION = 131;

  private static final int LAYOUT_NFRAGMENTCOMPLEXRENTUSERCHECK = 132;

  /**
   * Ids 133 to 143 are the eleven n_fragment_general layouts.
   */
  private static final int LAYOUT_NFRAGMENTGENERALALBUMS = 133;

  /**
   * Ids 134 to 136 are the three control layouts for bottom menu, filter and lateral menu. The
   * plain filter fragment at 138 is a separate layout with a different tag.
   */
  private static final int LAYOUT_NFRAGMENTGENERALCONTROLBOTTOMMENU = 134;

  private static final int LAYOUT_NFRAGMENTGENERALCONTROLFILTER = 135;

  private static final int LAYOUT_NFRAGMENTGENERALCONTROLLATERALMENU = 136;

  private static final int LAYOUT_NFRAGMENTGENERALCUSTOMERS = 137;

  private static final int LAYOUT_NFRAGMENTGENERALFILTER = 138;

  private static final int LAYOUT_NFRAGMENTGENERALMAPS = 139;

  private static final int LAYOUT_NFRAGMENTGENERALNEWS = 140;

  private static final int LAYOUT_NFRAGMENTGENERALPHOTODETAIL = 141;

  private static final int LAYOUT_NFRAGMENTGENERALSECTIONS = 142;

  private static final int LAYOUT_NFRAGMENTGENERALVIDEOS = 143;

  /**
   * Id 144 is the only popup layout.
   */
  private static final int LAYOUT_NPOPUPGENERALCREATE = 144;

  /**
   * Apart from cell_activity_ticket at 1, ids 145 and 146 are the only layouts without the n_
   * prefix. They follow the same tag rule, giving "layout/spinner_item_0" here.
   */
  private static final int LAYOUT_SPINNERITEM = 145;

  /**
   * 146 is both the highest local id and the number of handled layouts. It matches the initial
   * capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to the map in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIEWSEARCH = 146;

  /**
   * Maps R.layout ids to the local ids above. The capacity of 146 matches the 146 puts in the
   * static block, so the backing arrays are sized up front for the full set. SparseIntArray keeps
   * its keys sorted and answers get by binary search. A missing key yields 0, which both
   * getDataBinder overloads rely on to mean "not handled here".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(146);

  static {
    // Runs once, during class initialisation, before any method can read the table. Each put
    // stores an R.layout id as the key and a local id as the value. Because keys are kept sorted,
    // the order of these lines does not change any lookup result; it only affects how much
    // shifting each insertion does.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_activity_ticket, LAYOUT_CELLACTIVITYTICKET);
    // Worked example: after this line,
    // INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.n_activity_activity_detail) returns 2, which selects
    // the case that builds NActivityActivityDetailBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_activity_activity_detail, LAYOUT_NACTIVITYACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_activity_activity_information_detail, LAYOUT_NACTIVITYACTIVITYINFORMATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_activity_activity_message_detail, LAYOUT_NACTIVITYACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_activity_activity_metaform_create, LAYOUT_NACTIVITYACTIVITYMETAFORMCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_activity_activity_metaform_form, LAYOUT_NACTIVITYACTIVITYMETAFORMFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_activity_activity_payment_resume, LAYOUT_NACTIVITYACTIVITYPAYMENTRESUME);
    // The same layout name appears in four places that must agree character for character: the
    // R.layout field here, the LAYOUT_ constant, the tag literal in the case, and the key string
    // in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_activity_activity_session_attendance_confirmation, LAYOUT_NACTIVITYACTIVITYSESSIONATTENDANCECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_activity_activity_session_detail, LAYOUT_NACTIVITYACTIVITYSESSIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_activity_activity_tickets, LAYOUT_NACTIVITYACTIVITYTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_activity_championship_athlete_detail, LAYOUT_NACTIVITYCHAMPIONSHIPATHLETEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_activity_championship_delegation_detail, LAYOUT_NACTIVITYCHAMPIONSHIPDELEGATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_activity_championship_delegation_team, LAYOUT_NACTIVITYCHAMPIONSHIPDELEGATIONTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_activity_championship_delegation_team_athletes, LAYOUT_NACTIVITYCHAMPIONSHIPDELEGATIONTEAMATHLETES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_activity_championship_event_detail, LAYOUT_NACTIVITYCHAMPIONSHIPEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_activity_championship_event_individual_fixture, LAYOUT_NACTIVITYCHAMPIONSHIPEVENTINDIVIDUALFIXTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_activity_championship_event_team_fixture_detail, LAYOUT_NACTIVITYCHAMPIONSHIPEVENTTEAMFIXTUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_activity_complex_complexes, LAYOUT_NACTIVITYCOMPLEXCOMPLEXES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_activity_complex_rent, LAYOUT_NACTIVITYCOMPLEXRENT);
    // Putting the same key twice would overwrite the earlier value. Each R.layout field names a
    // distinct resource, so each of the 146 lines adds a new key and the table ends with 146
    // entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_activity_evaluations, LAYOUT_NACTIVITYEVALUATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_activity_general_find_user, LAYOUT_NACTIVITYGENERALFINDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_activity_general_force_update, LAYOUT_NACTIVITYGENERALFORCEUPDATE);
    // After this put, get(R.layout.n_activity_general_home) is 23. Before the static block
    // finishes, no caller can observe a partly filled table, because Java completes static
    // initialisation before the class's methods run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_activity_general_home, LAYOUT_NACTIVITYGENERALHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_activity_general_login, LAYOUT_NACTIVITYGENERALLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_activity_general_multi_client_customers, LAYOUT_NACTIVITYGENERALMULTICLIENTCUSTOMERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_activity_general_multi_client_login_password, LAYOUT_NACTIVITYGENERALMULTICLIENTLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_activity_general_multi_client_login_username, LAYOUT_NACTIVITYGENERALMULTICLIENTLOGINUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_activity_general_multiple_user_found, LAYOUT_NACTIVITYGENERALMULTIPLEUSERFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_activity_general_news_detail, LAYOUT_NACTIVITYGENERALNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_activity_general_payment, LAYOUT_NACTIVITYGENERALPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_activity_general_photo, LAYOUT_NACTIVITYGENERALPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_activity_general_photos_detail, LAYOUT_NACTIVITYGENERALPHOTOSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_activity_general_recover_password, LAYOUT_NACTIVITYGENERALRECOVERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_activity_general_splash_screen, LAYOUT_NACTIVITYGENERALSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_activity_general_sub_section, LAYOUT_NACTIVITYGENERALSUBSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_activity_general_terms_condtions, LAYOUT_NACTIVITYGENERALTERMSCONDTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_activity_general_user_create, LAYOUT_NACTIVITYGENERALUSERCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_activity_general_user_detail, LAYOUT_NACTIVITYGENERALUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_activity_general_verify_user, LAYOUT_NACTIVITYGENERALVERIFYUSER);
    // First n_cell entry. The value 40 continues straight on from the activity layouts, with no
    // gap.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_activity_activities, LAYOUT_NCELLACTIVITYACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_activity_information_activity_time, LAYOUT_NCELLACTIVITYINFORMATIONACTIVITYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_activity_information_date, LAYOUT_NCELLACTIVITYINFORMATIONDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_activity_information_documents, LAYOUT_NCELLACTIVITYINFORMATIONDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_activity_information_session, LAYOUT_NCELLACTIVITYINFORMATIONSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_activity_information_teacher, LAYOUT_NCELLACTIVITYINFORMATIONTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_activity_information_ticket, LAYOUT_NCELLACTIVITYINFORMATIONTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_activity_message, LAYOUT_NCELLACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_activity_metaform_page, LAYOUT_NCELLACTIVITYMETAFORMPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_activity_metaform_question_document, LAYOUT_NCELLACTIVITYMETAFORMQUESTIONDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_activity_metaform_question_option, LAYOUT_NCELLACTIVITYMETAFORMQUESTIONOPTION);
    // The lateral scroll question layout maps to 51, one above the plain option layout at 50,
    // mirroring the constants' name order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_activity_metaform_question_option_lateral_scroll, LAYOUT_NCELLACTIVITYMETAFORMQUESTIONOPTIONLATERALSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_activity_metaform_question_option_spinner, LAYOUT_NCELLACTIVITYMETAFORMQUESTIONOPTIONSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_activity_metaform_question_photo, LAYOUT_NCELLACTIVITYMETAFORMQUESTIONPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_activity_metaform_question_section, LAYOUT_NCELLACTIVITYMETAFORMQUESTIONSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_activity_metaform_question_sub_section, LAYOUT_NCELLACTIVITYMETAFORMQUESTIONSUBSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_activity_metaform_question_text, LAYOUT_NCELLACTIVITYMETAFORMQUESTIONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_activity_module, LAYOUT_NCELLACTIVITYMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_activity_registration, LAYOUT_NCELLACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_activity_registration_evaluation, LAYOUT_NCELLACTIVITYREGISTRATIONEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_activity_session, LAYOUT_NCELLACTIVITYSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_activity_session_attendance, LAYOUT_NCELLACTIVITYSESSIONATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_activity_sub_filter, LAYOUT_NCELLACTIVITYSUBFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_activity_supervision, LAYOUT_NCELLACTIVITYSUPERVISION);
    // First championship cell entry, mapped to 64.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_championship_athlete, LAYOUT_NCELLCHAMPIONSHIPATHLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_championship_athlete_data, LAYOUT_NCELLCHAMPIONSHIPATHLETEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_championship_athlete_history, LAYOUT_NCELLCHAMPIONSHIPATHLETEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_championship_championship, LAYOUT_NCELLCHAMPIONSHIPCHAMPIONSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_championship_delegation, LAYOUT_NCELLCHAMPIONSHIPDELEGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_championship_event, LAYOUT_NCELLCHAMPIONSHIPEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_championship_event_individual_fixture, LAYOUT_NCELLCHAMPIONSHIPEVENTINDIVIDUALFIXTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_championship_event_individual_fixture_header, LAYOUT_NCELLCHAMPIONSHIPEVENTINDIVIDUALFIXTUREHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_championship_event_individual_schedule, LAYOUT_NCELLCHAMPIONSHIPEVENTINDIVIDUALSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_championship_event_position, LAYOUT_NCELLCHAMPIONSHIPEVENTPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_championship_event_position_header, LAYOUT_NCELLCHAMPIONSHIPEVENTPOSITIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_championship_event_schedule_header, LAYOUT_NCELLCHAMPIONSHIPEVENTSCHEDULEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_championship_event_team_fixture_statistic, LAYOUT_NCELLCHAMPIONSHIPEVENTTEAMFIXTURESTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_championship_event_team_fixture_statistic_header, LAYOUT_NCELLCHAMPIONSHIPEVENTTEAMFIXTURESTATISTICHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_championship_event_team_schedule, LAYOUT_NCELLCHAMPIONSHIPEVENTTEAMSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_championship_sport, LAYOUT_NCELLCHAMPIONSHIPSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_championship_team, LAYOUT_NCELLCHAMPIONSHIPTEAM);
    // First complex cell entry, mapped to 81.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_complex_complexes, LAYOUT_NCELLCOMPLEXCOMPLEXES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_complex_rent_complex_facility, LAYOUT_NCELLCOMPLEXRENTCOMPLEXFACILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_complex_rent_time_tag, LAYOUT_NCELLCOMPLEXRENTTIMETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_complex_rest_facility_price, LAYOUT_NCELLCOMPLEXRESTFACILITYPRICE);
    // First general cell entry, mapped to 85. The album, album photo and small album layouts take
    // 85, 86 and 87.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_general_album, LAYOUT_NCELLGENERALALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_general_album_photo, LAYOUT_NCELLGENERALALBUMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_general_album_small, LAYOUT_NCELLGENERALALBUMSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_general_bottom_menu, LAYOUT_NCELLGENERALBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_general_create_user_header, LAYOUT_NCELLGENERALCREATEUSERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_general_create_user_link, LAYOUT_NCELLGENERALCREATEUSERLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_general_create_user_message, LAYOUT_NCELLGENERALCREATEUSERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_general_create_user_personal_data, LAYOUT_NCELLGENERALCREATEUSERPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_general_create_user_photo, LAYOUT_NCELLGENERALCREATEUSERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_general_create_user_save, LAYOUT_NCELLGENERALCREATEUSERSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_general_customer, LAYOUT_NCELLGENERALCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_general_filter, LAYOUT_NCELLGENERALFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_general_lateral_menu, LAYOUT_NCELLGENERALLATERALMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_general_load_more, LAYOUT_NCELLGENERALLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_general_map_item, LAYOUT_NCELLGENERALMAPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_general_news, LAYOUT_NCELLGENERALNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_general_news_outstanding, LAYOUT_NCELLGENERALNEWSOUTSTANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_general_resume_payment_method, LAYOUT_NCELLGENERALRESUMEPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_general_section, LAYOUT_NCELLGENERALSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_general_user_additional_data, LAYOUT_NCELLGENERALUSERADDITIONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_general_video, LAYOUT_NCELLGENERALVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_month_activity_sessions, LAYOUT_NCELLMONTHACTIVITYSESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_cell_restriction_ticket, LAYOUT_NCELLRESTRICTIONTICKET);
    // First n_fragment entry, value 108.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_fragment_activity_activities, LAYOUT_NFRAGMENTACTIVITYACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_fragment_activity_information, LAYOUT_NFRAGMENTACTIVITYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_fragment_activity_message, LAYOUT_NFRAGMENTACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_fragment_activity_modules, LAYOUT_NFRAGMENTACTIVITYMODULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_fragment_activity_pre_filter, LAYOUT_NFRAGMENTACTIVITYPREFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_fragment_activity_registration_evaluations, LAYOUT_NFRAGMENTACTIVITYREGISTRATIONEVALUATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_fragment_activity_registrations, LAYOUT_NFRAGMENTACTIVITYREGISTRATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_fragment_activity_sessions, LAYOUT_NFRAGMENTACTIVITYSESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_fragment_activity_supervisions, LAYOUT_NFRAGMENTACTIVITYSUPERVISIONS);
    // First championship fragment entry, mapped to 117.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_fragment_championship_athletes, LAYOUT_NFRAGMENTCHAMPIONSHIPATHLETES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_fragment_championship_championships, LAYOUT_NFRAGMENTCHAMPIONSHIPCHAMPIONSHIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_fragment_championship_delegation_sport_team, LAYOUT_NFRAGMENTCHAMPIONSHIPDELEGATIONSPORTTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_fragment_championship_delegation_teams, LAYOUT_NFRAGMENTCHAMPIONSHIPDELEGATIONTEAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_fragment_championship_delegations, LAYOUT_NFRAGMENTCHAMPIONSHIPDELEGATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_fragment_championship_event_calendar, LAYOUT_NFRAGMENTCHAMPIONSHIPEVENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_fragment_championship_event_positions, LAYOUT_NFRAGMENTCHAMPIONSHIPEVENTPOSITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_fragment_championship_event_team_fixture_statistic, LAYOUT_NFRAGMENTCHAMPIONSHIPEVENTTEAMFIXTURESTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_fragment_championship_event_team_fixture_team, LAYOUT_NFRAGMENTCHAMPIONSHIPEVENTTEAMFIXTURETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_fragment_championship_events, LAYOUT_NFRAGMENTCHAMPIONSHIPEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_fragment_championship_sport, LAYOUT_NFRAGMENTCHAMPIONSHIPSPORT);
    // First complex fragment entry, mapped to 128.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_fragment_complex_finder, LAYOUT_NFRAGMENTCOMPLEXFINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_fragment_complex_rent_complex_facilities_selection, LAYOUT_NFRAGMENTCOMPLEXRENTCOMPLEXFACILITIESSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_fragment_complex_rent_resume, LAYOUT_NFRAGMENTCOMPLEXRENTRESUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_fragment_complex_rent_time_selection, LAYOUT_NFRAGMENTCOMPLEXRENTTIMESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_fragment_complex_rent_user_check, LAYOUT_NFRAGMENTCOMPLEXRENTUSERCHECK);
    // First general fragment entry, mapped to 133.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_fragment_general_albums, LAYOUT_NFRAGMENTGENERALALBUMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_fragment_general_control_bottom_menu, LAYOUT_NFRAGMENTGENERALCONTROLBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_fragment_general_control_filter, LAYOUT_NFRAGMENTGENERALCONTROLFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_fragment_general_control_lateral_menu, LAYOUT_NFRAGMENTGENERALCONTROLLATERALMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_fragment_general_customers, LAYOUT_NFRAGMENTGENERALCUSTOMERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_fragment_general_filter, LAYOUT_NFRAGMENTGENERALFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_fragment_general_maps, LAYOUT_NFRAGMENTGENERALMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_fragment_general_news, LAYOUT_NFRAGMENTGENERALNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_fragment_general_photo_detail, LAYOUT_NFRAGMENTGENERALPHOTODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_fragment_general_sections, LAYOUT_NFRAGMENTGENERALSECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_fragment_general_videos, LAYOUT_NFRAGMENTGENERALVIDEOS);
    // The popup layout maps to 144. Like every value here it is at least 1, so getDataBinder's
    // greater-than-zero test accepts it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_popup_general_create, LAYOUT_NPOPUPGENERALCREATE);
    // Maps R.layout.spinner_item to 145.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_item, LAYOUT_SPINNERITEM);
    // Last entry; the table now holds 146 keys. Any layout id not put here, such as a layout with
    // no entry in this mapper, returns 0 from get.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search, LAYOUT_VIEWSEARCH);
  }

  /**
   * Builds the binding for a layout with a single root view. The layout id is first narrowed to a
   * local id; if the layout is not one of the 146 handled here, the method returns null without
   * touching the view. Otherwise the view must carry a tag, and the tag must equal the exact
   * string expected for that layout, or an exception is thrown. Only a match creates the binding,
   * passing the component and view straight to its constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id that was never put into the table, get returns 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only strictly positive values are handled. Local ids start at 1, so this test separates
    // known layouts from everything else, and unknown ones go straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled, so views of unrelated
      // layouts are never inspected. It is typed Object, so a non-String tag simply fails the
      // equals test in its case.
      final Object tag = view.getTag();
      // A null tag is reported the same way for every handled layout, as a RuntimeException thrown
      // before the switch, rather than as the layout-specific IllegalArgumentException used for a
      // wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with one literal, return a new binding on a
      // match, and throw otherwise, so no case falls through into the next. There is no default
      // label, so a local id with no case here would leave the switch and reach return null.
      switch(localizedLayoutId) {
        // Local id 1. Calling equals on the literal rather than on the tag keeps the comparison
        // valid whatever object the tag is, and the tag was already checked for null above.
        case  LAYOUT_CELLACTIVITYTICKET: {
          // The accepted tag is "layout/", then the layout name, then "_0". Only this exact string
          // matches, so a tag with another folder prefix or another numeric suffix is rejected
          // even for the same layout.
          if ("layout/cell_activity_ticket_0".equals(tag)) {
            // A new binding object is created on every successful call and nothing is cached, so
            // calling twice for the same view yields two distinct binding objects.
            return new CellActivityTicketBindingImpl(component, view);
          }
          // The message names the layout and appends the received tag through string
          // concatenation, so a wrong tag, such as another layout's tag, shows up directly in the
          // exception text.
          throw new IllegalArgumentException("The tag for cell_activity_ticket is invalid. Received: " + tag);
        }
        // Worked example: with layoutId R.layout.n_activity_activity_detail and view tag
        // "layout/n_activity_activity_detail_0", the table yields 2, this case matches, and
        // NActivityActivityDetailBindingImpl is returned. With the tag
        // "layout/cell_activity_ticket_0" instead, this case throws IllegalArgumentException.
        case  LAYOUT_NACTIVITYACTIVITYDETAIL: {
          if ("layout/n_activity_activity_detail_0".equals(tag)) {
            return new NActivityActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_NACTIVITYACTIVITYINFORMATIONDETAIL: {
          if ("layout/n_activity_activity_information_detail_0".equals(tag)) {
            return new NActivityActivityInformationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_activity_information_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_NACTIVITYACTIVITYMESSAGEDETAIL: {
          if ("layout/n_activity_activity_message_detail_0".equals(tag)) {
            return new NActivityActivityMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_activity_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_NACTIVITYACTIVITYMETAFORMCREATE: {
          if ("layout/n_activity_activity_metaform_create_0".equals(tag)) {
            return new NActivityActivityMetaformCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_activity_metaform_create is invalid. Received: " + tag);
        }
        // Local id 6. This branch accepts only the form layout's tag, which is how a call made
        // with the wrong one of the two metaform ids is caught.
        case  LAYOUT_NACTIVITYACTIVITYMETAFORMFORM: {
          if ("layout/n_activity_activity_metaform_form_0".equals(tag)) {
            return new NActivityActivityMetaformFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_activity_metaform_form is invalid. Received: " + tag);
        }
        case  LAYOUT_NACTIVITYACTIVITYPAYMENTRESUME: {
          if ("layout/n_activity_activity_payment_resume_0".equals(tag)) {
            return new NActivityActivityPaymentResumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_activity_payment_resume is invalid. Received: " + tag);
        }
        // Long layout names are matched in full, never by prefix. The session detail tag passed
        // with this id would fail, even though both layouts begin with
        // n_activity_activity_session.
        case  LAYOUT_NACTIVITYACTIVITYSESSIONATTENDANCECONFIRMATION: {
          if ("layout/n_activity_activity_session_attendance_confirmation_0".equals(tag)) {
            return new NActivityActivitySessionAttendanceConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_activity_session_attendance_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_NACTIVITYACTIVITYSESSIONDETAIL: {
          if ("layout/n_activity_activity_session_detail_0".equals(tag)) {
            return new NActivityActivitySessionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_activity_session_detail is invalid. Received: " + tag);
        }
        // Local id 10. A view whose tag belongs to the ticket cell layout (id 1) fails here,
        // because the two names differ after the first word.
        case  LAYOUT_NACTIVITYACTIVITYTICKETS: {
          if ("layout/n_activity_activity_tickets_0".equals(tag)) {
            return new NActivityActivityTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_activity_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_NACTIVITYCHAMPIONSHIPATHLETEDETAIL: {
          if ("layout/n_activity_championship_athlete_detail_0".equals(tag)) {
            return new NActivityChampionshipAthleteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_championship_athlete_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_NACTIVITYCHAMPIONSHIPDELEGATIONDETAIL: {
          if ("layout/n_activity_championship_delegation_detail_0".equals(tag)) {
            return new NActivityChampionshipDelegationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_championship_delegation_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_NACTIVITYCHAMPIONSHIPDELEGATIONTEAM: {
          if ("layout/n_activity_championship_delegation_team_0".equals(tag)) {
            return new NActivityChampionshipDelegationTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_championship_delegation_team is invalid. Received: " + tag);
        }
        // Id 14 differs from id 13 only by the athletes suffix. The literal ends in "_athletes_0",
        // so a view from the delegation team layout is rejected here.
        case  LAYOUT_NACTIVITYCHAMPIONSHIPDELEGATIONTEAMATHLETES: {
          if ("layout/n_activity_championship_delegation_team_athletes_0".equals(tag)) {
            return new NActivityChampionshipDelegationTeamAthletesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_championship_delegation_team_athletes is invalid. Received: " + tag);
        }
        case  LAYOUT_NACTIVITYCHAMPIONSHIPEVENTDETAIL: {
          if ("layout/n_activity_championship_event_detail_0".equals(tag)) {
            return new NActivityChampionshipEventDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_championship_event_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_NACTIVITYCHAMPIONSHIPEVENTINDIVIDUALFIXTURE: {
          if ("layout/n_activity_championship_event_individual_fixture_0".equals(tag)) {
            return new NActivityChampionshipEventIndividualFixtureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_championship_event_individual_fixture is invalid. Received: " + tag);
        }
        // Local id 17. The team fixture detail activity and the team fixture fragments (124, 125)
        // have different tag literals, so each only binds its own views.
        case  LAYOUT_NACTIVITYCHAMPIONSHIPEVENTTEAMFIXTUREDETAIL: {
          if ("layout/n_activity_championship_event_team_fixture_detail_0".equals(tag)) {
            return new NActivityChampionshipEventTeamFixtureDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_championship_event_team_fixture_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_NACTIVITYCOMPLEXCOMPLEXES: {
          if ("layout/n_activity_complex_complexes_0".equals(tag)) {
            return new NActivityComplexComplexesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_complex_complexes is invalid. Received: " + tag);
        }
        // Local id 19. The layout name has no further segments after rent, and the literal is
        // correspondingly short: "layout/n_activity_complex_rent_0".
        case  LAYOUT_NACTIVITYCOMPLEXRENT: {
          if ("layout/n_activity_complex_rent_0".equals(tag)) {
            return new NActivityComplexRentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_complex_rent is invalid. Received: " + tag);
        }
        case  LAYOUT_NACTIVITYEVALUATIONS: {
          if ("layout/n_activity_evaluations_0".equals(tag)) {
            return new NActivityEvaluationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_evaluations is invalid. Received: " + tag);
        }
        case  LAYOUT_NACTIVITYGENERALFINDUSER: {
          if ("layout/n_activity_general_find_user_0".equals(tag)) {
            return new NActivityGeneralFindUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_general_find_user is invalid. Received: " + tag);
        }
        case  LAYOUT_NACTIVITYGENERALFORCEUPDATE: {
          if ("layout/n_activity_general_force_update_0".equals(tag)) {
            return new NActivityGeneralForceUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_general_force_update is invalid. Received: " + tag);
        }
        // The home layout takes the same path as every other case. No case has extra checks or
        // side effects beyond constructing its binding.
        case  LAYOUT_NACTIVITYGENERALHOME: {
          if ("layout/n_activity_general_home_0".equals(tag)) {
            return new NActivityGeneralHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_general_home is invalid. Received: " + tag);
        }
        case  LAYOUT_NACTIVITYGENERALLOGIN: {
          if ("layout/n_activity_general_login_0".equals(tag)) {
            return new NActivityGeneralLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_general_login is invalid. Received: " + tag);
        }
        case  LAYOUT_NACTIVITYGENERALMULTICLIENTCUSTOMERS: {
          if ("layout/n_activity_general_multi_client_customers_0".equals(tag)) {
            return new NActivityGeneralMultiClientCustomersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_general_multi_client_customers is invalid. Received: " + tag);
        }
        // The password and username login layouts (26 and 27) have separate tags, so the id passed
        // in must match the layout the view was actually inflated from.
        case  LAYOUT_NACTIVITYGENERALMULTICLIENTLOGINPASSWORD: {
          if ("layout/n_activity_general_multi_client_login_password_0".equals(tag)) {
            return new NActivityGeneralMultiClientLoginPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_general_multi_client_login_password is invalid. Received: " + tag);
        }
        case  LAYOUT_NACTIVITYGENERALMULTICLIENTLOGINUSERNAME: {
          if ("layout/n_activity_general_multi_client_login_username_0".equals(tag)) {
            return new NActivityGeneralMultiClientLoginUsernameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_general_multi_client_login_username is invalid. Received: " + tag);
        }
        // Local id 28. The tag contains "multiple_user_found", which the multi_client tags of ids
        // 25 to 27 do not share, so none of those views can pass here.
        case  LAYOUT_NACTIVITYGENERALMULTIPLEUSERFOUND: {
          if ("layout/n_activity_general_multiple_user_found_0".equals(tag)) {
            return new NActivityGeneralMultipleUserFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_general_multiple_user_found is invalid. Received: " + tag);
        }
        case  LAYOUT_NACTIVITYGENERALNEWSDETAIL: {
          if ("layout/n_activity_general_news_detail_0".equals(tag)) {
            return new NActivityGeneralNewsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_general_news_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_NACTIVITYGENERALPAYMENT: {
          if ("layout/n_activity_general_payment_0".equals(tag)) {
            return new NActivityGeneralPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_general_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_NACTIVITYGENERALPHOTO: {
          if ("layout/n_activity_general_photo_0".equals(tag)) {
            return new NActivityGeneralPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_general_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_NACTIVITYGENERALPHOTOSDETAIL: {
          if ("layout/n_activity_general_photos_detail_0".equals(tag)) {
            return new NActivityGeneralPhotosDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_general_photos_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_NACTIVITYGENERALRECOVERPASSWORD: {
          if ("layout/n_activity_general_recover_password_0".equals(tag)) {
            return new NActivityGeneralRecoverPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_general_recover_password is invalid. Received: " + tag);
        }
        // Local id 34. A splash-screen view passed with any other handled id fails that id's tag
        // check, and a splash id passed with another view fails this one.
        case  LAYOUT_NACTIVITYGENERALSPLASHSCREEN: {
          if ("layout/n_activity_general_splash_screen_0".equals(tag)) {
            return new NActivityGeneralSplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_general_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_NACTIVITYGENERALSUBSECTION: {
          if ("layout/n_activity_general_sub_section_0".equals(tag)) {
            return new NActivityGeneralSubSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_general_sub_section is invalid. Received: " + tag);
        }
        // Local id 36. The literal repeats the layout name exactly as it is spelled in the
        // R.layout field; changing one spelling without the other would make every view of this
        // layout fail the check.
        case  LAYOUT_NACTIVITYGENERALTERMSCONDTIONS: {
          if ("layout/n_activity_general_terms_condtions_0".equals(tag)) {
            return new NActivityGeneralTermsCondtionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_general_terms_condtions is invalid. Received: " + tag);
        }
        case  LAYOUT_NACTIVITYGENERALUSERCREATE: {
          if ("layout/n_activity_general_user_create_0".equals(tag)) {
            return new NActivityGeneralUserCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_general_user_create is invalid. Received: " + tag);
        }
        case  LAYOUT_NACTIVITYGENERALUSERDETAIL: {
          if ("layout/n_activity_general_user_detail_0".equals(tag)) {
            return new NActivityGeneralUserDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_general_user_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_NACTIVITYGENERALVERIFYUSER: {
          if ("layout/n_activity_general_verify_user_0".equals(tag)) {
            return new NActivityGeneralVerifyUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_general_verify_user is invalid. Received: " + tag);
        }
        // First n_cell case (40). Each call allocates one binding, so a list that binds many cell
        // views creates one binding per view passed in.
        case  LAYOUT_NCELLACTIVITYACTIVITIES: {
          if ("layout/n_cell_activity_activities_0".equals(tag)) {
            return new NCellActivityActivitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_activity_activities is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLACTIVITYINFORMATIONACTIVITYTIME: {
          if ("layout/n_cell_activity_information_activity_time_0".equals(tag)) {
            return new NCellActivityInformationActivityTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_activity_information_activity_time is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLACTIVITYINFORMATIONDATE: {
          if ("layout/n_cell_activity_information_date_0".equals(tag)) {
            return new NCellActivityInformationDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_activity_information_date is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLACTIVITYINFORMATIONDOCUMENTS: {
          if ("layout/n_cell_activity_information_documents_0".equals(tag)) {
            return new NCellActivityInformationDocumentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_activity_information_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLACTIVITYINFORMATIONSESSION: {
          if ("layout/n_cell_activity_information_session_0".equals(tag)) {
            return new NCellActivityInformationSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_activity_information_session is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLACTIVITYINFORMATIONTEACHER: {
          if ("layout/n_cell_activity_information_teacher_0".equals(tag)) {
            return new NCellActivityInformationTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_activity_information_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLACTIVITYINFORMATIONTICKET: {
          if ("layout/n_cell_activity_information_ticket_0".equals(tag)) {
            return new NCellActivityInformationTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_activity_information_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLACTIVITYMESSAGE: {
          if ("layout/n_cell_activity_message_0".equals(tag)) {
            return new NCellActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_activity_message is invalid. Received: " + tag);
        }
        // Local id 48. The page layout's tag differs from all eight question tags, so a page view
        // never produces a question binding, and a question view never produces a page binding.
        case  LAYOUT_NCELLACTIVITYMETAFORMPAGE: {
          if ("layout/n_cell_activity_metaform_page_0".equals(tag)) {
            return new NCellActivityMetaformPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_activity_metaform_page is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLACTIVITYMETAFORMQUESTIONDOCUMENT: {
          if ("layout/n_cell_activity_metaform_question_document_0".equals(tag)) {
            return new NCellActivityMetaformQuestionDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_activity_metaform_question_document is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLACTIVITYMETAFORMQUESTIONOPTION: {
          if ("layout/n_cell_activity_metaform_question_option_0".equals(tag)) {
            return new NCellActivityMetaformQuestionOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_activity_metaform_question_option is invalid. Received: " + tag);
        }
        // Local id 51. The literal's full length covers the lateral_scroll suffix, so the shorter
        // option tag of id 50 does not match here.
        case  LAYOUT_NCELLACTIVITYMETAFORMQUESTIONOPTIONLATERALSCROLL: {
          if ("layout/n_cell_activity_metaform_question_option_lateral_scroll_0".equals(tag)) {
            return new NCellActivityMetaformQuestionOptionLateralScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_activity_metaform_question_option_lateral_scroll is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLACTIVITYMETAFORMQUESTIONOPTIONSPINNER: {
          if ("layout/n_cell_activity_metaform_question_option_spinner_0".equals(tag)) {
            return new NCellActivityMetaformQuestionOptionSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_activity_metaform_question_option_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLACTIVITYMETAFORMQUESTIONPHOTO: {
          if ("layout/n_cell_activity_metaform_question_photo_0".equals(tag)) {
            return new NCellActivityMetaformQuestionPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_activity_metaform_question_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLACTIVITYMETAFORMQUESTIONSECTION: {
          if ("layout/n_cell_activity_metaform_question_section_0".equals(tag)) {
            return new NCellActivityMetaformQuestionSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_activity_metaform_question_section is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLACTIVITYMETAFORMQUESTIONSUBSECTION: {
          if ("layout/n_cell_activity_metaform_question_sub_section_0".equals(tag)) {
            return new NCellActivityMetaformQuestionSubSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_activity_metaform_question_sub_section is invalid. Received: " + tag);
        }
        // Local id 56 is the last metaform question case; after it, the module layout at 57
        // continues the n_cell_activity group.
        case  LAYOUT_NCELLACTIVITYMETAFORMQUESTIONTEXT: {
          if ("layout/n_cell_activity_metaform_question_text_0".equals(tag)) {
            return new NCellActivityMetaformQuestionTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_activity_metaform_question_text is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLACTIVITYMODULE: {
          if ("layout/n_cell_activity_module_0".equals(tag)) {
            return new NCellActivityModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_activity_module is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLACTIVITYREGISTRATION: {
          if ("layout/n_cell_activity_registration_0".equals(tag)) {
            return new NCellActivityRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_activity_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLACTIVITYREGISTRATIONEVALUATION: {
          if ("layout/n_cell_activity_registration_evaluation_0".equals(tag)) {
            return new NCellActivityRegistrationEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_activity_registration_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLACTIVITYSESSION: {
          if ("layout/n_cell_activity_session_0".equals(tag)) {
            return new NCellActivitySessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_activity_session is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLACTIVITYSESSIONATTENDANCE: {
          if ("layout/n_cell_activity_session_attendance_0".equals(tag)) {
            return new NCellActivitySessionAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_activity_session_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLACTIVITYSUBFILTER: {
          if ("layout/n_cell_activity_sub_filter_0".equals(tag)) {
            return new NCellActivitySubFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_activity_sub_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLACTIVITYSUPERVISION: {
          if ("layout/n_cell_activity_supervision_0".equals(tag)) {
            return new NCellActivitySupervisionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_activity_supervision is invalid. Received: " + tag);
        }
        // Local id 64. The athlete cell and the athletes fragment (117) are different layouts with
        // different tags, so passing one's id with the other's view throws.
        case  LAYOUT_NCELLCHAMPIONSHIPATHLETE: {
          if ("layout/n_cell_championship_athlete_0".equals(tag)) {
            return new NCellChampionshipAthleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_championship_athlete is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLCHAMPIONSHIPATHLETEDATA: {
          if ("layout/n_cell_championship_athlete_data_0".equals(tag)) {
            return new NCellChampionshipAthleteDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_championship_athlete_data is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLCHAMPIONSHIPATHLETEHISTORY: {
          if ("layout/n_cell_championship_athlete_history_0".equals(tag)) {
            return new NCellChampionshipAthleteHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_championship_athlete_history is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLCHAMPIONSHIPCHAMPIONSHIP: {
          if ("layout/n_cell_championship_championship_0".equals(tag)) {
            return new NCellChampionshipChampionshipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_championship_championship is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLCHAMPIONSHIPDELEGATION: {
          if ("layout/n_cell_championship_delegation_0".equals(tag)) {
            return new NCellChampionshipDelegationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_championship_delegation is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLCHAMPIONSHIPEVENT: {
          if ("layout/n_cell_championship_event_0".equals(tag)) {
            return new NCellChampionshipEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_championship_event is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLCHAMPIONSHIPEVENTINDIVIDUALFIXTURE: {
          if ("layout/n_cell_championship_event_individual_fixture_0".equals(tag)) {
            return new NCellChampionshipEventIndividualFixtureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_championship_event_individual_fixture is invalid. Received: " + tag);
        }
        // Local id 71. Only a header view's tag ends in "fixture_header_0"; a fixture row view
        // passed with this id is rejected.
        case  LAYOUT_NCELLCHAMPIONSHIPEVENTINDIVIDUALFIXTUREHEADER: {
          if ("layout/n_cell_championship_event_individual_fixture_header_0".equals(tag)) {
            return new NCellChampionshipEventIndividualFixtureHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_championship_event_individual_fixture_header is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLCHAMPIONSHIPEVENTINDIVIDUALSCHEDULE: {
          if ("layout/n_cell_championship_event_individual_schedule_0".equals(tag)) {
            return new NCellChampionshipEventIndividualScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_championship_event_individual_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLCHAMPIONSHIPEVENTPOSITION: {
          if ("layout/n_cell_championship_event_position_0".equals(tag)) {
            return new NCellChampionshipEventPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_championship_event_position is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLCHAMPIONSHIPEVENTPOSITIONHEADER: {
          if ("layout/n_cell_championship_event_position_header_0".equals(tag)) {
            return new NCellChampionshipEventPositionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_championship_event_position_header is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLCHAMPIONSHIPEVENTSCHEDULEHEADER: {
          if ("layout/n_cell_championship_event_schedule_header_0".equals(tag)) {
            return new NCellChampionshipEventScheduleHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_championship_event_schedule_header is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLCHAMPIONSHIPEVENTTEAMFIXTURESTATISTIC: {
          if ("layout/n_cell_championship_event_team_fixture_statistic_0".equals(tag)) {
            return new NCellChampionshipEventTeamFixtureStatisticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_championship_event_team_fixture_statistic is invalid. Received: " + tag);
        }
        // Local id 77. As with the fixture header, the header and row statistic layouts keep
        // separate tags, so the caller must pair each view with its own id.
        case  LAYOUT_NCELLCHAMPIONSHIPEVENTTEAMFIXTURESTATISTICHEADER: {
          if ("layout/n_cell_championship_event_team_fixture_statistic_header_0".equals(tag)) {
            return new NCellChampionshipEventTeamFixtureStatisticHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_championship_event_team_fixture_statistic_header is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLCHAMPIONSHIPEVENTTEAMSCHEDULE: {
          if ("layout/n_cell_championship_event_team_schedule_0".equals(tag)) {
            return new NCellChampionshipEventTeamScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_championship_event_team_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLCHAMPIONSHIPSPORT: {
          if ("layout/n_cell_championship_sport_0".equals(tag)) {
            return new NCellChampionshipSportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_championship_sport is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLCHAMPIONSHIPTEAM: {
          if ("layout/n_cell_championship_team_0".equals(tag)) {
            return new NCellChampionshipTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_championship_team is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLCOMPLEXCOMPLEXES: {
          if ("layout/n_cell_complex_complexes_0".equals(tag)) {
            return new NCellComplexComplexesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_complex_complexes is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLCOMPLEXRENTCOMPLEXFACILITY: {
          if ("layout/n_cell_complex_rent_complex_facility_0".equals(tag)) {
            return new NCellComplexRentComplexFacilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_complex_rent_complex_facility is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLCOMPLEXRENTTIMETAG: {
          if ("layout/n_cell_complex_rent_time_tag_0".equals(tag)) {
            return new NCellComplexRentTimeTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_complex_rent_time_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLCOMPLEXRESTFACILITYPRICE: {
          if ("layout/n_cell_complex_rest_facility_price_0".equals(tag)) {
            return new NCellComplexRestFacilityPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_complex_rest_facility_price is invalid. Received: " + tag);
        }
        // Local id 85. The album, album photo and small album layouts share the album prefix; only
        // the full tag decides which binding class is returned.
        case  LAYOUT_NCELLGENERALALBUM: {
          if ("layout/n_cell_general_album_0".equals(tag)) {
            return new NCellGeneralAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_general_album is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLGENERALALBUMPHOTO: {
          if ("layout/n_cell_general_album_photo_0".equals(tag)) {
            return new NCellGeneralAlbumPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_general_album_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLGENERALALBUMSMALL: {
          if ("layout/n_cell_general_album_small_0".equals(tag)) {
            return new NCellGeneralAlbumSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_general_album_small is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLGENERALBOTTOMMENU: {
          if ("layout/n_cell_general_bottom_menu_0".equals(tag)) {
            return new NCellGeneralBottomMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_general_bottom_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLGENERALCREATEUSERHEADER: {
          if ("layout/n_cell_general_create_user_header_0".equals(tag)) {
            return new NCellGeneralCreateUserHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_general_create_user_header is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLGENERALCREATEUSERLINK: {
          if ("layout/n_cell_general_create_user_link_0".equals(tag)) {
            return new NCellGeneralCreateUserLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_general_create_user_link is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLGENERALCREATEUSERMESSAGE: {
          if ("layout/n_cell_general_create_user_message_0".equals(tag)) {
            return new NCellGeneralCreateUserMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_general_create_user_message is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLGENERALCREATEUSERPERSONALDATA: {
          if ("layout/n_cell_general_create_user_personal_data_0".equals(tag)) {
            return new NCellGeneralCreateUserPersonalDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_general_create_user_personal_data is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLGENERALCREATEUSERPHOTO: {
          if ("layout/n_cell_general_create_user_photo_0".equals(tag)) {
            return new NCellGeneralCreateUserPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_general_create_user_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLGENERALCREATEUSERSAVE: {
          if ("layout/n_cell_general_create_user_save_0".equals(tag)) {
            return new NCellGeneralCreateUserSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_general_create_user_save is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLGENERALCUSTOMER: {
          if ("layout/n_cell_general_customer_0".equals(tag)) {
            return new NCellGeneralCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_general_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLGENERALFILTER: {
          if ("layout/n_cell_general_filter_0".equals(tag)) {
            return new NCellGeneralFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_general_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLGENERALLATERALMENU: {
          if ("layout/n_cell_general_lateral_menu_0".equals(tag)) {
            return new NCellGeneralLateralMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_general_lateral_menu is invalid. Received: " + tag);
        }
        // Local id 98. The tag is read once in the lines above and reused here without being read
        // again.
        case  LAYOUT_NCELLGENERALLOADMORE: {
          if ("layout/n_cell_general_load_more_0".equals(tag)) {
            return new NCellGeneralLoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_general_load_more is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLGENERALMAPITEM: {
          if ("layout/n_cell_general_map_item_0".equals(tag)) {
            return new NCellGeneralMapItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_general_map_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLGENERALNEWS: {
          if ("layout/n_cell_general_news_0".equals(tag)) {
            return new NCellGeneralNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_general_news is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLGENERALNEWSOUTSTANDING: {
          if ("layout/n_cell_general_news_outstanding_0".equals(tag)) {
            return new NCellGeneralNewsOutstandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_general_news_outstanding is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLGENERALRESUMEPAYMENTMETHOD: {
          if ("layout/n_cell_general_resume_payment_method_0".equals(tag)) {
            return new NCellGeneralResumePaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_general_resume_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLGENERALSECTION: {
          if ("layout/n_cell_general_section_0".equals(tag)) {
            return new NCellGeneralSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_general_section is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLGENERALUSERADDITIONALDATA: {
          if ("layout/n_cell_general_user_additional_data_0".equals(tag)) {
            return new NCellGeneralUserAdditionalDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_general_user_additional_data is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLGENERALVIDEO: {
          if ("layout/n_cell_general_video_0".equals(tag)) {
            return new NCellGeneralVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_general_video is invalid. Received: " + tag);
        }
        case  LAYOUT_NCELLMONTHACTIVITYSESSIONS: {
          if ("layout/n_cell_month_activity_sessions_0".equals(tag)) {
            return new NCellMonthActivitySessionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_month_activity_sessions is invalid. Received: " + tag);
        }
        // Local id 107, the last n_cell case.
        case  LAYOUT_NCELLRESTRICTIONTICKET: {
          if ("layout/n_cell_restriction_ticket_0".equals(tag)) {
            return new NCellRestrictionTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_cell_restriction_ticket is invalid. Received: " + tag);
        }
        // First n_fragment case (108). Fragment layouts are checked in exactly the same way as
        // cells and activities; nothing here depends on what hosts the view.
        case  LAYOUT_NFRAGMENTACTIVITYACTIVITIES: {
          if ("layout/n_fragment_activity_activities_0".equals(tag)) {
            return new NFragmentActivityActivitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_fragment_activity_activities is invalid. Received: " + tag);
        }
        case  LAYOUT_NFRAGMENTACTIVITYINFORMATION: {
          if ("layout/n_fragment_activity_information_0".equals(tag)) {
            return new NFragmentActivityInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_fragment_activity_information is invalid. Received: " + tag);
        }
        case  LAYOUT_NFRAGMENTACTIVITYMESSAGE: {
          if ("layout/n_fragment_activity_message_0".equals(tag)) {
            return new NFragmentActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_fragment_activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_NFRAGMENTACTIVITYMODULES: {
          if ("layout/n_fragment_activity_modules_0".equals(tag)) {
            return new NFragmentActivityModulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_fragment_activity_modules is invalid. Received: " + tag);
        }
        case  LAYOUT_NFRAGMENTACTIVITYPREFILTER: {
          if ("layout/n_fragment_activity_pre_filter_0".equals(tag)) {
            return new NFragmentActivityPreFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_fragment_activity_pre_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_NFRAGMENTACTIVITYREGISTRATIONEVALUATIONS: {
          if ("layout/n_fragment_activity_registration_evaluations_0".equals(tag)) {
            return new NFragmentActivityRegistrationEvaluationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_fragment_activity_registration_evaluations is invalid. Received: " + tag);
        }
        case  LAYOUT_NFRAGMENTACTIVITYREGISTRATIONS: {
          if ("layout/n_fragment_activity_registrations_0".equals(tag)) {
            return new NFragmentActivityRegistrationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_fragment_activity_registrations is invalid. Received: " + tag);
        }
        case  LAYOUT_NFRAGMENTACTIVITYSESSIONS: {
          if ("layout/n_fragment_activity_sessions_0".equals(tag)) {
            return new NFragmentActivitySessionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_fragment_activity_sessions is invalid. Received: " + tag);
        }
        case  LAYOUT_NFRAGMENTACTIVITYSUPERVISIONS: {
          if ("layout/n_fragment_activity_supervisions_0".equals(tag)) {
            return new NFragmentActivitySupervisionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_fragment_activity_supervisions is invalid. Received: " + tag);
        }
        case  LAYOUT_NFRAGMENTCHAMPIONSHIPATHLETES: {
          if ("layout/n_fragment_championship_athletes_0".equals(tag)) {
            return new NFragmentChampionshipAthletesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_fragment_championship_athletes is invalid. Received: " + tag);
        }
        case  LAYOUT_NFRAGMENTCHAMPIONSHIPCHAMPIONSHIPS: {
          if ("layout/n_fragment_championship_championships_0".equals(tag)) {
            return new NFragmentChampionshipChampionshipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_fragment_championship_championships is invalid. Received: " + tag);
        }
        // Local id 119. Delegation_sport_team, delegation_teams and delegations each have their
        // own literal, so only the whole string separates them.
        case  LAYOUT_NFRAGMENTCHAMPIONSHIPDELEGATIONSPORTTEAM: {
          if ("layout/n_fragment_championship_delegation_sport_team_0".equals(tag)) {
            return new NFragmentChampionshipDelegationSportTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_fragment_championship_delegation_sport_team is invalid. Received: " + tag);
        }
        case  LAYOUT_NFRAGMENTCHAMPIONSHIPDELEGATIONTEAMS: {
          if ("layout/n_fragment_championship_delegation_teams_0".equals(tag)) {
            return new NFragmentChampionshipDelegationTeamsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_fragment_championship_delegation_teams is invalid. Received: " + tag);
        }
        case  LAYOUT_NFRAGMENTCHAMPIONSHIPDELEGATIONS: {
          if ("layout/n_fragment_championship_delegations_0".equals(tag)) {
            return new NFragmentChampionshipDelegationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_fragment_championship_delegations is invalid. Received: " + tag);
        }
        case  LAYOUT_NFRAGMENTCHAMPIONSHIPEVENTCALENDAR: {
          if ("layout/n_fragment_championship_event_calendar_0".equals(tag)) {
            return new NFragmentChampionshipEventCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_fragment_championship_event_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_NFRAGMENTCHAMPIONSHIPEVENTPOSITIONS: {
          if ("layout/n_fragment_championship_event_positions_0".equals(tag)) {
            return new NFragmentChampionshipEventPositionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_fragment_championship_event_positions is invalid. Received: " + tag);
        }
        case  LAYOUT_NFRAGMENTCHAMPIONSHIPEVENTTEAMFIXTURESTATISTIC: {
          if ("layout/n_fragment_championship_event_team_fixture_statistic_0".equals(tag)) {
            return new NFragmentChampionshipEventTeamFixtureStatisticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_fragment_championship_event_team_fixture_statistic is invalid. Received: " + tag);
        }
        case  LAYOUT_NFRAGMENTCHAMPIONSHIPEVENTTEAMFIXTURETEAM: {
          if ("layout/n_fragment_championship_event_team_fixture_team_0".equals(tag)) {
            return new NFragmentChampionshipEventTeamFixtureTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_fragment_championship_event_team_fixture_team is invalid. Received: " + tag);
        }
        case  LAYOUT_NFRAGMENTCHAMPIONSHIPEVENTS: {
          if ("layout/n_fragment_championship_events_0".equals(tag)) {
            return new NFragmentChampionshipEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_fragment_championship_events is invalid. Received: " + tag);
        }
        case  LAYOUT_NFRAGMENTCHAMPIONSHIPSPORT: {
          if ("layout/n_fragment_championship_sport_0".equals(tag)) {
            return new NFragmentChampionshipSportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_fragment_championship_sport is invalid. Received: " + tag);
        }
        case  LAYOUT_NFRAGMENTCOMPLEXFINDER: {
          if ("layout/n_fragment_complex_finder_0".equals(tag)) {
            return new NFragmentComplexFinderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_fragment_complex_finder is invalid. Received: " + tag);
        }
        // Local id 129, the layout with the longest name in the complex rent group; its tag
        // literal must repeat that name in full.
        case  LAYOUT_NFRAGMENTCOMPLEXRENTCOMPLEXFACILITIESSELECTION: {
          if ("layout/n_fragment_complex_rent_complex_facilities_selection_0".equals(tag)) {
            return new NFragmentComplexRentComplexFacilitiesSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_fragment_complex_rent_complex_facilities_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_NFRAGMENTCOMPLEXRENTRESUME: {
          if ("layout/n_fragment_complex_rent_resume_0".equals(tag)) {
            return new NFragmentComplexRentResumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_fragment_complex_rent_resume is invalid. Received: " + tag);
        }
        case  LAYOUT_NFRAGMENTCOMPLEXRENTTIMESELECTION: {
          if ("layout/n_fragment_complex_rent_time_selection_0".equals(tag)) {
            return new NFragmentComplexRentTimeSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_fragment_complex_rent_time_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_NFRAGMENTCOMPLEXRENTUSERCHECK: {
          if ("layout/n_fragment_complex_rent_user_check_0".equals(tag)) {
            return new NFragmentComplexRentUserCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_fragment_complex_rent_user_check is invalid. Received: " + tag);
        }
        case  LAYOUT_NFRAGMENTGENERALALBUMS: {
          if ("layout/n_fragment_general_albums_0".equals(tag)) {
            return new NFragmentGeneralAlbumsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_fragment_general_albums is invalid. Received: " + tag);
        }
        // Local id 134. The literal includes the word control, so the tags of the bottom menu cell
        // (88) and of this fragment never match each other.
        case  LAYOUT_NFRAGMENTGENERALCONTROLBOTTOMMENU: {
          if ("layout/n_fragment_general_control_bottom_menu_0".equals(tag)) {
            return new NFragmentGeneralControlBottomMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_fragment_general_control_bottom_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_NFRAGMENTGENERALCONTROLFILTER: {
          if ("layout/n_fragment_general_control_filter_0".equals(tag)) {
            return new NFragmentGeneralControlFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_fragment_general_control_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_NFRAGMENTGENERALCONTROLLATERALMENU: {
          if ("layout/n_fragment_general_control_lateral_menu_0".equals(tag)) {
            return new NFragmentGeneralControlLateralMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_fragment_general_control_lateral_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_NFRAGMENTGENERALCUSTOMERS: {
          if ("layout/n_fragment_general_customers_0".equals(tag)) {
            return new NFragmentGeneralCustomersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_fragment_general_customers is invalid. Received: " + tag);
        }
        case  LAYOUT_NFRAGMENTGENERALFILTER: {
          if ("layout/n_fragment_general_filter_0".equals(tag)) {
            return new NFragmentGeneralFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_fragment_general_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_NFRAGMENTGENERALMAPS: {
          if ("layout/n_fragment_general_maps_0".equals(tag)) {
            return new NFragmentGeneralMapsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_fragment_general_maps is invalid. Received: " + tag);
        }
        case  LAYOUT_NFRAGMENTGENERALNEWS: {
          if ("layout/n_fragment_general_news_0".equals(tag)) {
            return new NFragmentGeneralNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_fragment_general_news is invalid. Received: " + tag);
        }
        case  LAYOUT_NFRAGMENTGENERALPHOTODETAIL: {
          if ("layout/n_fragment_general_photo_detail_0".equals(tag)) {
            return new NFragmentGeneralPhotoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_fragment_general_photo_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_NFRAGMENTGENERALSECTIONS: {
          if ("layout/n_fragment_general_sections_0".equals(tag)) {
            return new NFragmentGeneralSectionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_fragment_general_sections is invalid. Received: " + tag);
        }
        // Local id 143, the last n_fragment case.
        case  LAYOUT_NFRAGMENTGENERALVIDEOS: {
          if ("layout/n_fragment_general_videos_0".equals(tag)) {
            return new NFragmentGeneralVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_fragment_general_videos is invalid. Received: " + tag);
        }
        // Local id 144. The popup layout is bound like any other: a tag check, then construction.
        case  LAYOUT_NPOPUPGENERALCREATE: {
          if ("layout/n_popup_general_create_0".equals(tag)) {
            return new NPopupGeneralCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_popup_general_create is invalid. Received: " + tag);
        }
        // Local id 145. The expected tag is "layout/spinner_item_0".
        case  LAYOUT_SPINNERITEM: {
          if ("layout/spinner_item_0".equals(tag)) {
            return new SpinnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spinner_item is invalid. Received: " + tag);
        }
        // Highest local id, 146, and the final case label in the switch.
        case  LAYOUT_VIEWSEARCH: {
          if ("layout/view_search_0".equals(tag)) {
            return new ViewSearchBindingImpl(component, view);
          }
          // Last throw in the switch. Every case ends in either a return or a throw, so control
          // reaches the code after the switch only when no case label matched.
          throw new IllegalArgumentException("The tag for view_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id was not in the table (local id 0), or when a local id had no case
    // label. Returning null tells the caller that this mapper cannot bind the layout.
    return null;
  }

  /**
   * Overload for a layout that arrives as several root views. It either returns null or throws: a
   * null or empty array gives null, an unhandled layout gives null, and a handled layout also
   * gives null once the first view's tag is found to be non-null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below. Without it, an empty array would throw
    // ArrayIndexOutOfBoundsException and a null array would throw NullPointerException.
    if(views == null || views.length == 0) {
        return null;
    }
    // Same narrowing as the single-view overload: 0 for any layout not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read; later elements of the array are never examined.
      final Object tag = views[0].getTag();
      // A missing tag on the first view is the only condition this overload reports as an error.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout id, using the map in
   * InnerLayoutIdLookup. Returns 0 for a null or unknown tag, the same "not handled" value that
   * getDataBinder reads from its own table.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check runs first and returns 0 without touching InnerLayoutIdLookup, so that nested
    // class is not initialised by a call with a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initialiser,
    // so its 146 entries are built on the first non-null call, not when this mapper loads. For
    // example, "layout/view_search_0" yields R.layout.view_search, while "layout/view_search_1"
    // yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0 before
    // the value is returned as an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a bindable-property id using InnerBrLookup, which holds ids 0 to 4.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks. So 4 gives "viewModel", while 5 or -1 gives
    // null, which is passed back unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and ids this one does not cover. A caller can query them
   * when this class answers null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single element added next. A fresh list is built on every call, so a
    // caller that modifies the result does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Each call creates a new instance of the base-adapters mapper rather than returning a shared
    // one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the property-id names. Java initialises a nested class only on first use, so this
   * table is built when convertBrIdToString first runs, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 matches the five puts below, ids 0 through 4.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 carries the name "_all". Ids 1 to 4 follow in ascending order, so each put appends at
      // the end of SparseArray's sorted keys and shifts nothing.
      sKeys.put(0, "_all");
      sKeys.put(1, "album");
      sKeys.put(2, "loadMoreData");
      sKeys.put(3, "menuType");
      // Highest id is 4; convertBrIdToString returns null for anything above it.
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId, initialised lazily on first access, like
   * InnerBrLookup. It lists the same 146 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag
   * strings that getDataBinder's cases compare against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity 146 up to a table of 256 buckets. At the default load
     * factor of 0.75 its resize threshold is 192, and the 146 entries stay below that, so the map
     * never rehashes while being filled.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(146);

    static {
      // Each key is the literal that one case in getDataBinder expects, and each value is the
      // R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to that case. Traced:
      // "layout/cell_activity_ticket_0" gives R.layout.cell_activity_ticket, which gives local id
      // 1, whose case accepts that same tag.
      sKeys.put("layout/cell_activity_ticket_0", com.example.ligup.ligup.R.layout.cell_activity_ticket);
      sKeys.put("layout/n_activity_activity_detail_0", com.example.ligup.ligup.R.layout.n_activity_activity_detail);
      sKeys.put("layout/n_activity_activity_information_detail_0", com.example.ligup.ligup.R.layout.n_activity_activity_information_detail);
      sKeys.put("layout/n_activity_activity_message_detail_0", com.example.ligup.ligup.R.layout.n_activity_activity_message_detail);
      sKeys.put("layout/n_activity_activity_metaform_create_0", com.example.ligup.ligup.R.layout.n_activity_activity_metaform_create);
      sKeys.put("layout/n_activity_activity_metaform_form_0", com.example.ligup.ligup.R.layout.n_activity_activity_metaform_form);
      sKeys.put("layout/n_activity_activity_payment_resume_0", com.example.ligup.ligup.R.layout.n_activity_activity_payment_resume);
      sKeys.put("layout/n_activity_activity_session_attendance_confirmation_0", com.example.ligup.ligup.R.layout.n_activity_activity_session_attendance_confirmation);
      sKeys.put("layout/n_activity_activity_session_detail_0", com.example.ligup.ligup.R.layout.n_activity_activity_session_detail);
      // Keys are found by hash and then compared with String.equals, so the lookup is exact; a tag
      // that differs only in letter case or suffix does not match.
      sKeys.put("layout/n_activity_activity_tickets_0", com.example.ligup.ligup.R.layout.n_activity_activity_tickets);
      sKeys.put("layout/n_activity_championship_athlete_detail_0", com.example.ligup.ligup.R.layout.n_activity_championship_athlete_detail);
      sKeys.put("layout/n_activity_championship_delegation_detail_0", com.example.ligup.ligup.R.layout.n_activity_championship_delegation_detail);
      sKeys.put("layout/n_activity_championship_delegation_team_0", com.example.ligup.ligup.R.layout.n_activity_championship_delegation_team);
      sKeys.put("layout/n_activity_championship_delegation_team_athletes_0", com.example.ligup.ligup.R.layout.n_activity_championship_delegation_team_athletes);
      sKeys.put("layout/n_activity_championship_event_detail_0", com.example.ligup.ligup.R.layout.n_activity_championship_event_detail);
      sKeys.put("layout/n_activity_championship_event_individual_fixture_0", com.example.ligup.ligup.R.layout.n_activity_championship_event_individual_fixture);
      sKeys.put("layout/n_activity_championship_event_team_fixture_detail_0", com.example.ligup.ligup.R.layout.n_activity_championship_event_team_fixture_detail);
      sKeys.put("layout/n_activity_complex_complexes_0", com.example.ligup.ligup.R.layout.n_activity_complex_complexes);
      sKeys.put("layout/n_activity_complex_rent_0", com.example.ligup.ligup.R.layout.n_activity_complex_rent);
      sKeys.put("layout/n_activity_evaluations_0", com.example.ligup.ligup.R.layout.n_activity_evaluations);
      sKeys.put("layout/n_activity_general_find_user_0", com.example.ligup.ligup.R.layout.n_activity_general_find_user);
      sKeys.put("layout/n_activity_general_force_update_0", com.example.ligup.ligup.R.layout.n_activity_general_force_update);
      sKeys.put("layout/n_activity_general_home_0", com.example.ligup.ligup.R.layout.n_activity_general_home);
      sKeys.put("layout/n_activity_general_login_0", com.example.ligup.ligup.R.layout.n_activity_general_login);
      sKeys.put("layout/n_activity_general_multi_client_customers_0", com.example.ligup.ligup.R.layout.n_activity_general_multi_client_customers);
      sKeys.put("layout/n_activity_general_multi_client_login_password_0", com.example.ligup.ligup.R.layout.n_activity_general_multi_client_login_password);
      sKeys.put("layout/n_activity_general_multi_client_login_username_0", com.example.ligup.ligup.R.layout.n_activity_general_multi_client_login_username);
      sKeys.put("layout/n_activity_general_multiple_user_found_0", com.example.ligup.ligup.R.layout.n_activity_general_multiple_user_found);
      sKeys.put("layout/n_activity_general_news_detail_0", com.example.ligup.ligup.R.layout.n_activity_general_news_detail);
      sKeys.put("layout/n_activity_general_payment_0", com.example.ligup.ligup.R.layout.n_activity_general_payment);
      sKeys.put("layout/n_activity_general_photo_0", com.example.ligup.ligup.R.layout.n_activity_general_photo);
      sKeys.put("layout/n_activity_general_photos_detail_0", com.example.ligup.ligup.R.layout.n_activity_general_photos_detail);
      sKeys.put("layout/n_activity_general_recover_password_0", com.example.ligup.ligup.R.layout.n_activity_general_recover_password);
      sKeys.put("layout/n_activity_general_splash_screen_0", com.example.ligup.ligup.R.layout.n_activity_general_splash_screen);
      sKeys.put("layout/n_activity_general_sub_section_0", com.example.ligup.ligup.R.layout.n_activity_general_sub_section);
      // Traced: the tag for the terms layout gives R.layout.n_activity_general_terms_condtions.
      // Feeding that id to getDataBinder selects local id 36, whose literal is this same key.
      sKeys.put("layout/n_activity_general_terms_condtions_0", com.example.ligup.ligup.R.layout.n_activity_general_terms_condtions);
      sKeys.put("layout/n_activity_general_user_create_0", com.example.ligup.ligup.R.layout.n_activity_general_user_create);
      sKeys.put("layout/n_activity_general_user_detail_0", com.example.ligup.ligup.R.layout.n_activity_general_user_detail);
      sKeys.put("layout/n_activity_general_verify_user_0", com.example.ligup.ligup.R.layout.n_activity_general_verify_user);
      // First n_cell key. The entries follow the same order as in INTERNAL_LAYOUT_ID_LOOKUP,
      // although HashMap keeps no order and lookups do not depend on it.
      sKeys.put("layout/n_cell_activity_activities_0", com.example.ligup.ligup.R.layout.n_cell_activity_activities);
      sKeys.put("layout/n_cell_activity_information_activity_time_0", com.example.ligup.ligup.R.layout.n_cell_activity_information_activity_time);
      sKeys.put("layout/n_cell_activity_information_date_0", com.example.ligup.ligup.R.layout.n_cell_activity_information_date);
      sKeys.put("layout/n_cell_activity_information_documents_0", com.example.ligup.ligup.R.layout.n_cell_activity_information_documents);
      sKeys.put("layout/n_cell_activity_information_session_0", com.example.ligup.ligup.R.layout.n_cell_activity_information_session);
      sKeys.put("layout/n_cell_activity_information_teacher_0", com.example.ligup.ligup.R.layout.n_cell_activity_information_teacher);
      sKeys.put("layout/n_cell_activity_information_ticket_0", com.example.ligup.ligup.R.layout.n_cell_activity_information_ticket);
      sKeys.put("layout/n_cell_activity_message_0", com.example.ligup.ligup.R.layout.n_cell_activity_message);
      sKeys.put("layout/n_cell_activity_metaform_page_0", com.example.ligup.ligup.R.layout.n_cell_activity_metaform_page);
      sKeys.put("layout/n_cell_activity_metaform_question_document_0", com.example.ligup.ligup.R.layout.n_cell_activity_metaform_question_document);
      sKeys.put("layout/n_cell_activity_metaform_question_option_0", com.example.ligup.ligup.R.layout.n_cell_activity_metaform_question_option);
      sKeys.put("layout/n_cell_activity_metaform_question_option_lateral_scroll_0", com.example.ligup.ligup.R.layout.n_cell_activity_metaform_question_option_lateral_scroll);
      sKeys.put("layout/n_cell_activity_metaform_question_option_spinner_0", com.example.ligup.ligup.R.layout.n_cell_activity_metaform_question_option_spinner);
      sKeys.put("layout/n_cell_activity_metaform_question_photo_0", com.example.ligup.ligup.R.layout.n_cell_activity_metaform_question_photo);
      sKeys.put("layout/n_cell_activity_metaform_question_section_0", com.example.ligup.ligup.R.layout.n_cell_activity_metaform_question_section);
      sKeys.put("layout/n_cell_activity_metaform_question_sub_section_0", com.example.ligup.ligup.R.layout.n_cell_activity_metaform_question_sub_section);
      sKeys.put("layout/n_cell_activity_metaform_question_text_0", com.example.ligup.ligup.R.layout.n_cell_activity_metaform_question_text);
      sKeys.put("layout/n_cell_activity_module_0", com.example.ligup.ligup.R.layout.n_cell_activity_module);
      sKeys.put("layout/n_cell_activity_registration_0", com.example.ligup.ligup.R.layout.n_cell_activity_registration);
      sKeys.put("layout/n_cell_activity_registration_evaluation_0", com.example.ligup.ligup.R.layout.n_cell_activity_registration_evaluation);
      sKeys.put("layout/n_cell_activity_session_0", com.example.ligup.ligup.R.layout.n_cell_activity_session);
      sKeys.put("layout/n_cell_activity_session_attendance_0", com.example.ligup.ligup.R.layout.n_cell_activity_session_attendance);
      sKeys.put("layout/n_cell_activity_sub_filter_0", com.example.ligup.ligup.R.layout.n_cell_activity_sub_filter);
      sKeys.put("layout/n_cell_activity_supervision_0", com.example.ligup.ligup.R.layout.n_cell_activity_supervision);
      sKeys.put("layout/n_cell_championship_athlete_0", com.example.ligup.ligup.R.layout.n_cell_championship_athlete);
      sKeys.put("layout/n_cell_championship_athlete_data_0", com.example.ligup.ligup.R.layout.n_cell_championship_athlete_data);
      sKeys.put("layout/n_cell_championship_athlete_history_0", com.example.ligup.ligup.R.layout.n_cell_championship_athlete_history);
      sKeys.put("layout/n_cell_championship_championship_0", com.example.ligup.ligup.R.layout.n_cell_championship_championship);
      sKeys.put("layout/n_cell_championship_delegation_0", com.example.ligup.ligup.R.layout.n_cell_championship_delegation);
      sKeys.put("layout/n_cell_championship_event_0", com.example.ligup.ligup.R.layout.n_cell_championship_event);
      sKeys.put("layout/n_cell_championship_event_individual_fixture_0", com.example.ligup.ligup.R.layout.n_cell_championship_event_individual_fixture);
      sKeys.put("layout/n_cell_championship_event_individual_fixture_header_0", com.example.ligup.ligup.R.layout.n_cell_championship_event_individual_fixture_header);
      sKeys.put("layout/n_cell_championship_event_individual_schedule_0", com.example.ligup.ligup.R.layout.n_cell_championship_event_individual_schedule);
      sKeys.put("layout/n_cell_championship_event_position_0", com.example.ligup.ligup.R.layout.n_cell_championship_event_position);
      sKeys.put("layout/n_cell_championship_event_position_header_0", com.example.ligup.ligup.R.layout.n_cell_championship_event_position_header);
      sKeys.put("layout/n_cell_championship_event_schedule_header_0", com.example.ligup.ligup.R.layout.n_cell_championship_event_schedule_header);
      // A row tag and a header tag here map to different R.layout ids, matching the separate local
      // ids 76 and 77 in getDataBinder.
      sKeys.put("layout/n_cell_championship_event_team_fixture_statistic_0", com.example.ligup.ligup.R.layout.n_cell_championship_event_team_fixture_statistic);
      sKeys.put("layout/n_cell_championship_event_team_fixture_statistic_header_0", com.example.ligup.ligup.R.layout.n_cell_championship_event_team_fixture_statistic_header);
      sKeys.put("layout/n_cell_championship_event_team_schedule_0", com.example.ligup.ligup.R.layout.n_cell_championship_event_team_schedule);
      sKeys.put("layout/n_cell_championship_sport_0", com.example.ligup.ligup.R.layout.n_cell_championship_sport);
      sKeys.put("layout/n_cell_championship_team_0", com.example.ligup.ligup.R.layout.n_cell_championship_team);
      sKeys.put("layout/n_cell_complex_complexes_0", com.example.ligup.ligup.R.layout.n_cell_complex_complexes);
      sKeys.put("layout/n_cell_complex_rent_complex_facility_0", com.example.ligup.ligup.R.layout.n_cell_complex_rent_complex_facility);
      sKeys.put("layout/n_cell_complex_rent_time_tag_0", com.example.ligup.ligup.R.layout.n_cell_complex_rent_time_tag);
      sKeys.put("layout/n_cell_complex_rest_facility_price_0", com.example.ligup.ligup.R.layout.n_cell_complex_rest_facility_price);
      sKeys.put("layout/n_cell_general_album_0", com.example.ligup.ligup.R.layout.n_cell_general_album);
      sKeys.put("layout/n_cell_general_album_photo_0", com.example.ligup.ligup.R.layout.n_cell_general_album_photo);
      sKeys.put("layout/n_cell_general_album_small_0", com.example.ligup.ligup.R.layout.n_cell_general_album_small);
      sKeys.put("layout/n_cell_general_bottom_menu_0", com.example.ligup.ligup.R.layout.n_cell_general_bottom_menu);
      sKeys.put("layout/n_cell_general_create_user_header_0", com.example.ligup.ligup.R.layout.n_cell_general_create_user_header);
      sKeys.put("layout/n_cell_general_create_user_link_0", com.example.ligup.ligup.R.layout.n_cell_general_create_user_link);
      sKeys.put("layout/n_cell_general_create_user_message_0", com.example.ligup.ligup.R.layout.n_cell_general_create_user_message);
      sKeys.put("layout/n_cell_general_create_user_personal_data_0", com.example.ligup.ligup.R.layout.n_cell_general_create_user_personal_data);
      sKeys.put("layout/n_cell_general_create_user_photo_0", com.example.ligup.ligup.R.layout.n_cell_general_create_user_photo);
      sKeys.put("layout/n_cell_general_create_user_save_0", com.example.ligup.ligup.R.layout.n_cell_general_create_user_save);
      sKeys.put("layout/n_cell_general_customer_0", com.example.ligup.ligup.R.layout.n_cell_general_customer);
      sKeys.put("layout/n_cell_general_filter_0", com.example.ligup.ligup.R.layout.n_cell_general_filter);
      sKeys.put("layout/n_cell_general_lateral_menu_0", com.example.ligup.ligup.R.layout.n_cell_general_lateral_menu);
      sKeys.put("layout/n_cell_general_load_more_0", com.example.ligup.ligup.R.layout.n_cell_general_load_more);
      sKeys.put("layout/n_cell_general_map_item_0", com.example.ligup.ligup.R.layout.n_cell_general_map_item);
      sKeys.put("layout/n_cell_general_news_0", com.example.ligup.ligup.R.layout.n_cell_general_news);
      sKeys.put("layout/n_cell_general_news_outstanding_0", com.example.ligup.ligup.R.layout.n_cell_general_news_outstanding);
      sKeys.put("layout/n_cell_general_resume_payment_method_0", com.example.ligup.ligup.R.layout.n_cell_general_resume_payment_method);
      sKeys.put("layout/n_cell_general_section_0", com.example.ligup.ligup.R.layout.n_cell_general_section);
      sKeys.put("layout/n_cell_general_user_additional_data_0", com.example.ligup.ligup.R.layout.n_cell_general_user_additional_data);
      sKeys.put("layout/n_cell_general_video_0", com.example.ligup.ligup.R.layout.n_cell_general_video);
      sKeys.put("layout/n_cell_month_activity_sessions_0", com.example.ligup.ligup.R.layout.n_cell_month_activity_sessions);
      sKeys.put("layout/n_cell_restriction_ticket_0", com.example.ligup.ligup.R.layout.n_cell_restriction_ticket);
      // First n_fragment key, whose R.layout value maps to local id 108.
      sKeys.put("layout/n_fragment_activity_activities_0", com.example.ligup.ligup.R.layout.n_fragment_activity_activities);
      sKeys.put("layout/n_fragment_activity_information_0", com.example.ligup.ligup.R.layout.n_fragment_activity_information);
      sKeys.put("layout/n_fragment_activity_message_0", com.example.ligup.ligup.R.layout.n_fragment_activity_message);
      sKeys.put("layout/n_fragment_activity_modules_0", com.example.ligup.ligup.R.layout.n_fragment_activity_modules);
      sKeys.put("layout/n_fragment_activity_pre_filter_0", com.example.ligup.ligup.R.layout.n_fragment_activity_pre_filter);
      sKeys.put("layout/n_fragment_activity_registration_evaluations_0", com.example.ligup.ligup.R.layout.n_fragment_activity_registration_evaluations);
      sKeys.put("layout/n_fragment_activity_registrations_0", com.example.ligup.ligup.R.layout.n_fragment_activity_registrations);
      sKeys.put("layout/n_fragment_activity_sessions_0", com.example.ligup.ligup.R.layout.n_fragment_activity_sessions);
      sKeys.put("layout/n_fragment_activity_supervisions_0", com.example.ligup.ligup.R.layout.n_fragment_activity_supervisions);
      sKeys.put("layout/n_fragment_championship_athletes_0", com.example.ligup.ligup.R.layout.n_fragment_championship_athletes);
      sKeys.put("layout/n_fragment_championship_championships_0", com.example.ligup.ligup.R.layout.n_fragment_championship_championships);
      sKeys.put("layout/n_fragment_championship_delegation_sport_team_0", com.example.ligup.ligup.R.layout.n_fragment_championship_delegation_sport_team);
      sKeys.put("layout/n_fragment_championship_delegation_teams_0", com.example.ligup.ligup.R.layout.n_fragment_championship_delegation_teams);
      sKeys.put("layout/n_fragment_championship_delegations_0", com.example.ligup.ligup.R.layout.n_fragment_championship_delegations);
      sKeys.put("layout/n_fragment_championship_event_calendar_0", com.example.ligup.ligup.R.layout.n_fragment_championship_event_calendar);
      sKeys.put("layout/n_fragment_championship_event_positions_0", com.example.ligup.ligup.R.layout.n_fragment_championship_event_positions);
      sKeys.put("layout/n_fragment_championship_event_team_fixture_statistic_0", com.example.ligup.ligup.R.layout.n_fragment_championship_event_team_fixture_statistic);
      sKeys.put("layout/n_fragment_championship_event_team_fixture_team_0", com.example.ligup.ligup.R.layout.n_fragment_championship_event_team_fixture_team);
      sKeys.put("layout/n_fragment_championship_events_0", com.example.ligup.ligup.R.layout.n_fragment_championship_events);
      sKeys.put("layout/n_fragment_championship_sport_0", com.example.ligup.ligup.R.layout.n_fragment_championship_sport);
      sKeys.put("layout/n_fragment_complex_finder_0", com.example.ligup.ligup.R.layout.n_fragment_complex_finder);
      // Longest fragment tag in the map. Like the others it must equal the case literal exactly,
      // or getLayoutId and getDataBinder would disagree about this layout.
      sKeys.put("layout/n_fragment_complex_rent_complex_facilities_selection_0", com.example.ligup.ligup.R.layout.n_fragment_complex_rent_complex_facilities_selection);
      sKeys.put("layout/n_fragment_complex_rent_resume_0", com.example.ligup.ligup.R.layout.n_fragment_complex_rent_resume);
      sKeys.put("layout/n_fragment_complex_rent_time_selection_0", com.example.ligup.ligup.R.layout.n_fragment_complex_rent_time_selection);
      sKeys.put("layout/n_fragment_complex_rent_user_check_0", com.example.ligup.ligup.R.layout.n_fragment_complex_rent_user_check);
      sKeys.put("layout/n_fragment_general_albums_0", com.example.ligup.ligup.R.layout.n_fragment_general_albums);
      sKeys.put("layout/n_fragment_general_control_bottom_menu_0", com.example.ligup.ligup.R.layout.n_fragment_general_control_bottom_menu);
      sKeys.put("layout/n_fragment_general_control_filter_0", com.example.ligup.ligup.R.layout.n_fragment_general_control_filter);
      sKeys.put("layout/n_fragment_general_control_lateral_menu_0", com.example.ligup.ligup.R.layout.n_fragment_general_control_lateral_menu);
      sKeys.put("layout/n_fragment_general_customers_0", com.example.ligup.ligup.R.layout.n_fragment_general_customers);
      sKeys.put("layout/n_fragment_general_filter_0", com.example.ligup.ligup.R.layout.n_fragment_general_filter);
      sKeys.put("layout/n_fragment_general_maps_0", com.example.ligup.ligup.R.layout.n_fragment_general_maps);
      sKeys.put("layout/n_fragment_general_news_0", com.example.ligup.ligup.R.layout.n_fragment_general_news);
      sKeys.put("layout/n_fragment_general_photo_detail_0", com.example.ligup.ligup.R.layout.n_fragment_general_photo_detail);
      sKeys.put("layout/n_fragment_general_sections_0", com.example.ligup.ligup.R.layout.n_fragment_general_sections);
      sKeys.put("layout/n_fragment_general_videos_0", com.example.ligup.ligup.R.layout.n_fragment_general_videos);
      // The popup tag maps to R.layout.n_popup_general_create, which maps to local id 144.
      sKeys.put("layout/n_popup_general_create_0", com.example.ligup.ligup.R.layout.n_popup_general_create);
      // The spinner item tag maps to R.layout.spinner_item, which maps to local id 145.
      sKeys.put("layout/spinner_item_0", com.example.ligup.ligup.R.layout.spinner_item);
      // Last of the 146 entries. A tag for any layout not listed here makes getLayoutId return 0.
      sKeys.put("layout/view_search_0", com.example.ligup.ligup.R.layout.view_search);
    }
  }
}
