/*
 * Turns one captured object and one argument into a screen update, a UI action or a mapped model,
 * using a single Function1 class whose arity field picks the branch. invoke switches on arity.
 * Most branches read the current state from a SimpleContext, rebuild list items or flags from the
 * captured view model, and return a copied state. The other branches write to views, start an
 * activity, post a fragment result or launch a coroutine, and return Unit. The payload is cast to
 * the type each branch expects, so an instance only works with the arity it was built for; any
 * other pairing throws ClassCastException. Helpers such as reduceByArity, reduceFilterStateOrders
 * and reduceLocationState check arity again to split closely related branches.
 */
package app.download

import app.home.viewmodel.HomeState as AccountState
import androidx.lifecycle.viewModelScope
import app.home.viewmodel.ApplicationsViewModel as AccountViewModel
import account.SystemBannerFailed
import account.SystemBannerLoading
import app.shimmer.BalanceCardShimmerItem
import app.shimmer.DateGroupShimmerItem as HistoryHeaderShimmerItem
import app.shimmer.ApplicationShimmerItem as HistoryShimmerItem
import app.shimmer.SystemBannerShimmerItem
import app.shimmer.TaxesShimmerItem
import models.ActsInfoModel
import app.ui.diff.DiffItem as ListItem
import agreement.signing.AgreementSigningState
import agreement.signing.AgreementSigningViewModel
import android.content.Intent
import android.content.res.ColorStateList
import android.location.Location
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import article.ArticleState
import app.balance2.BalanceCardItem
import bundles.toDebugString
import calendar.CalendarDayItem
import calendar.CalendarItem
import calendar.CalendarDayOfWeekItem as WeekDayItem
import app.effects3.CompanyPickerState as CitySearchState
import app.ordercity.CitySearchViewModel
import app.events.model.SessionClientInfo as ClientInfo
import app.events.model.ProjectKey as ClientInfoRequest
import com.bumptech.glide.Glide
import app.companies.CompaniesState
import app.companies.CompaniesViewModel
import app.company.CompanyItem
import menu2.ActsDestination
import menu2.PayslipsDestination
import menu2.MenuDto
import app.domain.selection.CompanySettingsModel
import intrinsics.Intrinsics.formatDate
import deviceinfo.DeviceInfoProvider
import deviceinfoimpl.DeviceInfoProviderImpl
import app.viewmodel.DocumentTypesState
import app.documents.state.DocumentsInfoModel
import formatting.AmountFormatter
import app.items.DatePickerItem as DateInputItem
import app.items.EmailInputItem
import app.items.EmptinessItem as EmptyStateItem
import app.items.PastAndPresent
import app.items.PhoneInputItem
import app.items.TextGroupItem
import app.items.TextHintItem
import app.items.TextInputItem
import app.items.TitleItem
import home.HomeModulesViewModel
import home.HomeState
import app.home2.BalanceItem
import app.home2.BannerItem
import app.home2.BannerListItem
import homeitems.HomeHeaderItem
import homeitems.MenuBarButtonItem
import homeitems.MenuBarItem
import homemapper.HomeMapper
import app.home.model.BalanceModuleModel
import homemodel.BannerListModel
import homemodel.MenuBarModel
import app.home.model.TaxesModuleModel as TaxesModel
import homeshimmers.BalanceShimmerItem
import homeshimmers.BannerListShimmerItem
import homeshimmers.MenuBarShimmerItem
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import app.legalform.LegalFormViewModel
import app.legalform.LegalFormsState
import app.legalform.legalFormItems
import app.effects.OrdersLocationSelectionState as LocationAddressState
import app.effects.copy
import app.effects.LocationAddressViewModel
import app.main.MainViewModel
import app.main.MoreState
import menu.DividerItem as MoreDividerItem
import menu.MoreModuleItem as MoreMenuItem
import app.modules.LegalFormModuleModel as LegalFormMoreModule
import app.orderoption.AdditionalOption as AdditionalModuleType
import app.orderoption.InsuranceOption as AppInfoModuleType
import app.orderoption.ExpressOption as CardsModuleType
import app.orderoption.WarrantyOption as FaqModuleType
import app.orderoption.TrackingOption as HelpModuleType
import app.orderoption.DiscountOption as LegalFormModuleType
import app.orderoption.GiftOption as ProfileModuleType
import app.orderoption.DeliveryOption as SupportModuleType
import news.ArticleModel
import news.NewsItem
import app.news3.NewsState
import app.news3.ScheduleViewModel as NewsViewModel
import app.news2.NewsModel
import orders.OrdersState
import orders.OrdersViewModel
import app.actions.OrdersMapState
import app.actions.copy
import app.orders.OrdersScheduleState
import app.orders.ContractorSettingsViewModel as OrdersScheduleViewModel
import app.orders.selectedDates
import app.orders.selectedIds
import app.orders.items
import app.context.SimpleContext
import auth.presentation.AuthState as PhoneInputState
import orders2.OrdersScheduleProfessionItem as ProfessionItem
import orders2.OrdersScheduleProfessionsItem as ProfessionsItem
import contractor.ProfessionModel
import app.companies.sync.HomeViewModel
import app.companies.sync.setPushToken
import theme.ColorResolver.resolveColor as getColorCompat
import ru.sollazo.feature_technical_support.tickets.data.model.TechSupportInfoResp
import ru.sollazo.feature_technical_support.tickets.domain.model.TechSupportInfoModel
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel
import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel
import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel
import ru.selvotec.MainActivity
import ru.selvotec.component.phone_number_input.PhoneNumberInput
import ru.selvotec.component.phone_number_input.model.PhoneNumberCountry
import ru.selvotec.core.data.DateConversion
import ru.selvotec.core.domain.entity.CoordinatesModel
import ru.selvotec.core.presentation.dialog.menu.BottomMenuDialog
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuDividerItem
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import ru.selvotec.core.presentation.model.IconResource
import ru.selvotec.core.presentation.model.InfoMessageModel
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.StringResourceResolver.fromNullableInt as optionalStringResource
import ru.selvotec.core_utils.fromNullableString as rawStringResource
import ru.selvotec.core_utils.resolveString
import ru.selvotec.core_utils.StringResource.IntResource as stringResource
import ru.selvotec.feature_agreement_impl.presentation.AgreementSigningFieldId
import ru.selvotec.feature_balances_api.domain.model.BalanceModel
import ru.selvotec.feature_home.domain.model.HomeModuleType
import ru.selvotec.feature_info_message.presentation.InfoMessageFragment
import ru.selvotec.feature_orders_impl.orders.presentation.schedule.model.OrdersScheduleTitleItem.OrdersScheduleActionType
import ru.selvotec.feature_system_banner.presentation.model.SystemBannerButton
import ru.selvotec.feature_system_banner.presentation.model.SystemBannerFaqInfo
import orders.schedule.AddressSelectorItem as ScheduleAddressItem
import orders.schedule.MedicalBookItem as ScheduleFooterItem
import orders.schedule.PlaceholderItem as ScheduleHeaderItem
import orders.schedule.TitleItem as ScheduleTitleItem
import systembanner.SystemBannerItem
import app.taxes.TaxesItem
import taxi.caspiy.R
import config.ConfigStore
import result.LoadInfo
import app.phone.TicketRepositories as TicketRepository
import techsupport2.TicketCreationState
import app.navigation.FenveTraState
import tickets.viewmodel.TicketsState
import tickets.viewmodel.copy
import techsupport2.copy
import agreement.signing.copy
import app.main.copy
import app.legalform.copy
import app.viewmodel.copy
import app.news3.copy
import app.orders.copy
import app.navigation.copy
import app.companies.copy
import orders.copy
import app.home.viewmodel.copy

/**
 * Holds the branch selector and the captured object for one use. Both are set at construction and
 * never reassigned, so the same instance can be invoked repeatedly and each call reads the payload
 * as it is at that moment.
 */
class ScreenMapperFunction(
    @JvmField val arity: Int,
    @JvmField val payload: Any?,
) : Function1<Any?, Any?> {
    /**
     * Maps the tech-support info response. Before mapping, it stores the response's apiKey and
     * stuffEmail in the repository's config store, so later reads of that store see the new values
     * even if the caller ignores the returned model.
     */
    private fun mapTechSupportInfo(input: Any?): TechSupportInfoModel {
        val response = input as TechSupportInfoResp
        val ticketRepository = payload as TicketRepository
        // The store receives response.apiKey as it is, possibly null, while the returned model
        // gets the orEmpty value, so the two can differ when the response omits the key.
        ticketRepository.configStore.apiKey.setValue(ticketRepository.configStore, response.apiKey, ConfigStore.`$$delegatedProperties`[0])
        ticketRepository.configStore.stuffEmail.setValue(ticketRepository.configStore, response.stuffEmail, ConfigStore.`$$delegatedProperties`[1])
        // A null topics list yields an empty list. Each topic's name and welcome text become empty
        // when null and are trimmed, so "  Billing " becomes "Billing".
        val topicList = response.topics.orEmpty().map { topicResp ->
            TopicModel(
                topicResp.id,
                topicResp.name.orEmpty().trim(),
                topicResp.welcomeText.orEmpty().trim(),
            )
        }
        return TechSupportInfoModel(
            response.brandName.orEmpty(),
            response.apiKey.orEmpty(),
            response.channelApiKey.orEmpty(),
            topicList,
        )
    }

    /**
     * Reducer for arity 1: keeps every field of the ticket creation state and replaces only the
     * topic with the captured TopicModel.
     */
    private fun reduceTicketState(input: Any?): TicketCreationState {
        val context = input as SimpleContext<*>
        return (context.state as TicketCreationState).copy(topic = payload as TopicModel)
    }

    /**
     * Reducer for arity 2: puts the captured pair, which may be null, into the filters as the
     * period. It carries over areClosedTicketsHidden from the current filters, so changing the
     * period never resets that flag.
     */
    @Suppress("UNCHECKED_CAST")
    private fun reduceFilterState(input: Any?): FenveTraState {
        val context = input as SimpleContext<*>
        val state = context.state as FenveTraState
        val period = payload as Pair<Long, Long>?
        return state.copy(filters = FiltersModel(period, state.filters.areClosedTicketsHidden))
    }

    /**
     * Shared by arities 3 and 4. Arity 3 installs the captured FiltersModel and marks the filters
     * as being applied. Any other arity treats the payload as a newly created ticket, puts it at
     * the head of the list and refreshes the load info.
     */
    fun reduceByArity(context: SimpleContext<*>): TicketsState {
        return when (arity) {
            3 -> (context.state as TicketsState).copy(filters = payload as FiltersModel, areFiltersApplying = true)
            else -> {
                val state = context.state as TicketsState
                // The load info is copied with fixed arguments that are passed to LoadInfo.copy as
                // they stand.
                val loadInfo = LoadInfo.copy(state.loadInfo, 0, false, true, 3)
                state.copy(
                    tickets = buildList {
                        add(payload as TicketModel)
                        addAll(state.tickets.orEmpty())
                    },
                    loadInfo = loadInfo,
                )
            }
        }
    }

    /**
     * Entry for arity 3: reduceByArity takes its filters branch because this instance's arity is
     * 3.
     */
    private fun mapCarrierReduceAlt(input: Any?): TicketsState {
        return reduceByArity(input as SimpleContext<*>)
    }

    /**
     * Entry for arity 4: reduceByArity falls to its else branch and prepends the captured ticket.
     */
    private fun mapTopicReduce(input: Any?): TicketsState {
        return reduceByArity(input as SimpleContext<*>)
    }

    /**
     * The argument must be Unit; anything else throws before the activity is touched.
     */
    private fun startMainActivity(input: Any?) {
        input as Unit
        val activity = payload as MainActivity
        val intent = Intent(activity, MainActivity::class.java)
        // NEW_TASK together with CLEAR_TASK clears the activities in the current task and starts
        // MainActivity as the new root, so Back does not return to the old screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
    }

    /**
     * Formats one bundle entry as key=value. A nested Bundle is rendered through toDebugString,
     * and a key whose value is null or absent yields an empty result rather than "key=null". For a
     * key "count" holding 3 the result is "count=3".
     */
    private fun formatBundleEntry(input: Any?): String {
        val key = input as String
        val value = (payload as Bundle).get(key)
        return if (value != null) {
            val next = if (value !is Bundle) value else value.toDebugString()
            "$key=$next"
        } else {
            null
        }.orEmpty()
    }

    /**
     * Builds the agreement signing form. The company field is never editable. The personal-data
     * and contact groups appear only when viewModel.subscription is non-null. The email, passport
     * number and passport date fields are editable only while signingInput is null.
     */
    private fun mapAgreementSigningReduce(input: Any?): AgreementSigningState {
        val context = input as SimpleContext<*>
        val state = context.state as AgreementSigningState
        val viewModel = payload as AgreementSigningViewModel
        // Once signingInput is set the form is read-only, so each !isReadOnly below turns editing
        // off.
        val isReadOnly = viewModel.signingInput != null
        val agreement = viewModel.agreement
        val legalEntityName = viewModel.company.title
        val profile = viewModel.subscription
        // The email field is filled from agreementId, and the passport fields from agreementName
        // and signingDate, as read here.
        val email = viewModel.agreementId
        val passportNumber = viewModel.agreementName
        val passportIssueDate = viewModel.signingDate
        // Each group is built as its own list and appended in turn, so the on-screen order is:
        // hint, company, personal data, contacts, passport.
        val items = buildList<ListItem> {
            addAll(buildList<ListItem> {
                add(TextHintItem(optionalStringResource(R.string.agreement_signing_hint)))
                add(
                    TextInputItem(
                        AgreementSigningFieldId.COMPANY.value,
                        legalEntityName,
                        stringResource(R.string.agreement_signing_company_hint),
                        false,
                    )
                )
            })
            // With a null profile, the name fields and both contact fields are omitted, leaving
            // only the hint, the company field and the passport group.
            if (profile != null) {
                addAll(buildList<ListItem> {
                    add(TextGroupItem(optionalStringResource(R.string.agreement_signing_personal_data_title)))
                    add(
                        TextInputItem(
                            AgreementSigningFieldId.LAST_NAME.value,
                            profile.lastName,
                            stringResource(R.string.agreement_signing_last_name_hint),
                            false,
                        )
                    )
                    add(
                        TextInputItem(
                            AgreementSigningFieldId.FIRST_NAME.value,
                            profile.firstName,
                            stringResource(R.string.agreement_signing_first_name_hint),
                            false,
                        )
                    )
                    add(
                        TextInputItem(
                            AgreementSigningFieldId.MIDDLE_NAME.value,
                            profile.middleName,
                            stringResource(R.string.agreement_signing_middle_name_hint),
                            false,
                        )
                    )
                })
                addAll(buildList<ListItem> {
                    add(TextGroupItem(optionalStringResource(R.string.agreement_signing_contacts_title)))
                    add(
                        PhoneInputItem(
                            AgreementSigningFieldId.PHONE.value,
                            profile.phone,
                            stringResource(R.string.agreement_signing_phone_number_hint),
                            false,
                        )
                    )
                    // Email is the only contact field that follows the read-only flag; the phone
                    // field is always non-editable.
                    add(
                        EmailInputItem(
                            AgreementSigningFieldId.EMAIL.value,
                            email,
                            stringResource(R.string.agreement_signing_email_hint),
                            !isReadOnly,
                            0,
                        )
                    )
                })
            }
            addAll(buildList<ListItem> {
                add(TextGroupItem(optionalStringResource(R.string.agreement_signing_passport_title)))
                add(
                    TextInputItem(
                        AgreementSigningFieldId.PASSPORT_NUMBER.value,
                        passportNumber,
                        stringResource(R.string.agreement_signing_passport_number_hint),
                        !isReadOnly,
                    )
                )
                // The date field takes PastAndPresent as its date bound for the passport issue
                // date.
                add(
                    DateInputItem(
                        AgreementSigningFieldId.PASSPORT_ISSUE_DATE.value,
                        passportIssueDate,
                        stringResource(R.string.agreement_signing_passport_date_hint),
                        !isReadOnly,
                        PastAndPresent.INSTANCE,
                    )
                )
            })
        }
        // isSigning is passed back unchanged, so rebuilding the items leaves an ongoing signing as
        // it is. The agreement link is refreshed from the view model's agreement.
        return state.copy(items = items, isSigning = state.isSigning, agreementLink = agreement.url)
    }

    /**
     * Shared by arities 13, 14 and 15. Arity 13 updates the count of acts awaiting employee
     * signature. Arity 14 updates the count of contracts awaiting contractor signature. Any other
     * arity reads company settings to turn menu sections on or off.
     */
    fun reduceFilterStateOrders(context: SimpleContext<*>): DocumentTypesState {
        return when (arity) {
            13 -> (context.state as DocumentTypesState).copy(actsAwaitingSigningCount = (payload as ActsInfoModel).pendingEmployeeSignature)
            14 -> (context.state as DocumentTypesState).copy(
                contractsAwaitingSigningCount = (payload as DocumentsInfoModel).pendingContractorSignatureCount
            )
            else -> {
                val state = context.state as DocumentTypesState
                val settings = payload as CompanySettingsModel
                // Each flag is true when at least one menu entry has the matching destination
                // type, so an empty menu turns both off. Every entry is cast to MenuDto, and an
                // element of another type throws.
                state.copy(
                    areActsEnabled = settings.menu.any { (it as MenuDto).type == ActsDestination.ACTS },
                    arePayslipsEnabled = settings.menu.any { (it as MenuDto).type == PayslipsDestination.PAYSLIPS },
                )
            }
        }
    }

    /**
     * Shared by arities 26 and 27, which differ only in the payload's type: 26 reads a
     * CoordinatesModel, the other a platform Location. Both store the pair as latitude first,
     * longitude second.
     */
    fun reduceLocationState(context: SimpleContext<*>): OrdersMapState {
        return when (arity) {
            26 -> {
                val state = context.state as OrdersMapState
                val coordinates = payload as CoordinatesModel
                state.copy(userLocation = Pair(coordinates.lat, coordinates.lon))
            }
            else -> {
                val state = context.state as OrdersMapState
                val location = payload as Location
                val latitude = location.latitude
                val longitude = location.longitude
                state.copy(userLocation = Pair(latitude, longitude))
            }
        }
    }

    /**
     * Dispatches on arity. Values 0 to 28 have their own branches, and any other value, including
     * a negative one, falls to the city search branch at the end. A branch returns a new state, a
     * mapped model, a string or Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (arity) {
            0 -> mapTechSupportInfo(p1)
            1 -> reduceTicketState(p1)
            2 -> reduceFilterState(p1)
            3 -> mapCarrierReduceAlt(p1)
            4 -> mapTopicReduce(p1)
            5 -> {
                startMainActivity(p1)
            }
            6 -> {
                // Arity 6: forwards the picked country to the captured phone number input and
                // returns Unit.
                val country = p1 as PhoneNumberCountry
                (payload as PhoneNumberInput).selectCountry(country)
                Unit
            }
            7 -> formatBundleEntry(p1)
            // Arity 8: delivers the chosen bottom-menu item under the dialog's requestKey, then
            // closes the dialog.
            8 -> {
                val item = p1 as BottomMenuSelectableItem
                val dialog = payload as BottomMenuDialog
                // requestKey is required: a dialog whose arguments lack it fails here with a
                // NullPointerException. A missing requestId only puts a null entry into the
                // bundle.
                val requestKey = dialog.requireArguments().getString("requestKey")!!
                val requestId = dialog.requireArguments().getString("requestId")
                val bundle = bundleOf(
                    "menuRequestId" to requestId,
                    "menuResult" to item,
                )
                // The result is set first, and the dialog leaves the back stack only afterwards.
                dialog.setFragmentResult(requestKey, bundle)
                dialog.findNavController().popBackStack()
                Unit
            }
            // Arity 9: builds the client info from the device provider. The request argument is
            // only type-checked; none of its fields are read.
            9 -> {
                p1 as ClientInfoRequest
                // The payload must be the DeviceInfoProviderImpl class, not just the interface,
                // because deviceId, clientName and context are read from the implementation.
                val provider = payload as DeviceInfoProvider as DeviceInfoProviderImpl
                val deviceId = provider.deviceId
                val clientName = provider.clientName
                val context = provider.context
                // versionName can be null in the package info, in which case "N/A" is sent
                // instead.
                val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                // The last field is a fixed identifier ending in "_android".
                ClientInfo(deviceId, clientName, versionName ?: "N/A", "com.example.app" + "_android")
            }
            10 -> mapAgreementSigningReduce(p1)
            // Arity 11: copies the phone input state with the captured country. The remaining copy
            // arguments are fixed values forwarded as they stand.
            11 -> {
                val context = p1 as SimpleContext<*>
                PhoneInputState.copy(context.state as PhoneInputState, null, payload as PhoneNumberCountry, null, false, false, 61)
            }
            // Arity 12: maps companies to list rows, using the company type's title as the third
            // field.
            12 -> {
                val context = p1 as SimpleContext<*>
                val state = context.state as CompaniesState
                val input = payload as CompaniesViewModel
                val companies = input.companies?.map { company ->
                    CompanyItem(company.id, company.title, company.companyType.title)
                }
                // A null companies list gives no rows and LOADED; only a non-null empty list gives
                // EMPTY. For three companies the state is LOADED with three rows.
                state.copy(
                    items = companies.orEmpty(),
                    loadingState = if (input.companies?.isEmpty() == true) LoadingState.EMPTY else LoadingState.LOADED,
                )
            }
            13, 14, 15 -> reduceFilterStateOrders(p1 as SimpleContext<*>)
            // Arity 16: assembles the home list in a fixed order: header, menu bar, banners, then
            // balances with the system banner placed among them. Each module is looked up by type
            // in moduleLoadInfos. A module absent from that list adds nothing, and one whose
            // result is still null adds a shimmer placeholder.
            16 -> {
                val context = p1 as SimpleContext<*>
                val state = context.state as HomeState
                val viewModel = payload as HomeModulesViewModel
                val mapper = viewModel.homeMapper
                val moduleLoadInfos = viewModel.moduleLoadInfos
                val items = buildList<ListItem> {
                    add(HomeHeaderItem)
                    val menuBarInfo = moduleLoadInfos.firstOrNull { it.type == HomeModuleType.MENU_BAR }
                    val menuBar: ListItem? = if (menuBarInfo == null) {
                        null
                    } else if (menuBarInfo.result == null) {
                        MenuBarShimmerItem
                    } else {
                        // A loaded menu bar must carry a MenuBarModel; otherwise this throws
                        // IllegalStateException rather than hiding the bar.
                        val menuBarModel = menuBarInfo.dataOrNull() as MenuBarModel?
                            ?: error("menuBar can not be null")
                        // Buttons whose deeplink the feature toggles disable are dropped, so a
                        // loaded bar can end up with no buttons and is still added.
                        MenuBarItem(
                            menuBarModel.buttons
                                .filter { mapper.featureToggles.isEnabled(it.deeplink) }
                                .map { MenuBarButtonItem(it.id, it.titleRes, it.icon, it.deeplink) }
                        )
                    }
                    if (menuBar != null) {
                        add(menuBar)
                    }
                    val bannerListInfo = moduleLoadInfos.firstOrNull { it.type == HomeModuleType.BANNER_LIST }
                    val bannerList = bannerListInfo?.dataOrNull() as BannerListModel?
                    val banners: ListItem? = if (bannerListInfo != null && bannerListInfo.result == null) {
                        BannerListShimmerItem
                    } else if (bannerList != null) {
                        if (bannerList.banners.isNotEmpty()) {
                            BannerListItem(bannerList.banners.mapTo(ArrayList()) { BannerItem(it.id, it.imageUrl, it.position) })
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    if (banners != null) {
                        add(banners)
                    }
                    val balanceListInfo = moduleLoadInfos.firstOrNull { it.type == HomeModuleType.BALANCE_LIST }
                    val systemBannerInfo = moduleLoadInfos.firstOrNull { it.type == HomeModuleType.SYSTEM_BANNER }
                    val balanceItems: List<ListItem>
                    // mapNotNull drops the system banner slot when mapSystemBanner returns null,
                    // so the loading list then holds ten placeholders instead of eleven.
                    if (balanceListInfo != null && balanceListInfo.result == null) {
                        // The system banner takes the fifth slot among the loading placeholders
                        balanceItems = (0..10).mapNotNull { index ->
                            if (index == 4) HomeMapper.mapSystemBanner(systemBannerInfo) else BalanceShimmerItem(index)
                        }
                    } else {
                        // A missing balance module gives an empty list, and only the system
                        // banner, if any, appears in this section. Each loaded balance's last flag
                        // is true when withdrawal is allowed or a refusal message exists, and
                        // false only when neither holds.
                        val balances: List<ListItem> = if (balanceListInfo == null) {
                            emptyList()
                        } else if (balanceListInfo.result == null) {
                            (0..10).map { BalanceShimmerItem(it) }
                        } else {
                            (balanceListInfo.dataOrNull() as List<BalanceModel>? ?: emptyList()).map { balance ->
                                BalanceItem(
                                    balance.id,
                                    balance.title,
                                    balance.balance,
                                    balance.img,
                                    balance.frozenBalance,
                                    balance.isWithdrawalAllowed,
                                    balance.withdrawalNotAllowedMessage,
                                    balance.isWithdrawalAllowed || balance.withdrawalNotAllowedMessage != null,
                                )
                            }
                        }
                        val mutableBalances = balances.toMutableList()
                        val systemBanner = HomeMapper.mapSystemBanner(systemBannerInfo)
                        if (systemBanner != null) {
                            // The banner goes right after the fourth balance, or at the end when
                            // there are fewer than four: with 7 balances it lands at index 4, with
                            // 2 balances at index 2.
                            mutableBalances.add(if (mutableBalances.size >= 4) 4 else mutableBalances.size, systemBanner)
                        }
                        balanceItems = mutableBalances
                    }
                    addAll(balanceItems)
                }
                state.copy(items = items)
            }
            // Arity 17: builds the account list in the order title, system banner, balance card,
            // taxes, history. As on the home list, a module missing from moduleLoadInfos adds
            // nothing and one with a null result adds its shimmer.
            17 -> {
                val context = p1 as SimpleContext<*>
                val state = context.state as AccountState
                val viewModel = payload as AccountViewModel
                val mapper = viewModel.accountMapper
                val moduleLoadInfos = viewModel.moduleLoadInfos
                val history = viewModel.history?.items()
                val systemBanner = viewModel.systemBanner
                // The banner placeholder is shown both while loading and after a failed load, so
                // after a failure the shimmer stays in place.
                val isSystemBannerLoading = viewModel.systemBannerState == SystemBannerLoading ||
                    viewModel.systemBannerState == SystemBannerFailed
                val items = buildList<ListItem> {
                    add(TitleItem(stringResource(R.string.home_user_account)))
                    val banner: ListItem? = if (isSystemBannerLoading) {
                        SystemBannerShimmerItem.INSTANCE
                    } else if (systemBanner != null) {
                        // The button and the FAQ info are optional; each nested button is
                        // converted only when present.
                        val button = systemBanner.button?.let { SystemBannerButton(it.title, it.action, it.url) }
                        val faqInfo = systemBanner.faqInfo?.let { faq ->
                            SystemBannerFaqInfo(
                                faq.title,
                                faq.subtitle,
                                faq.text,
                                faq.imageUrl,
                                faq.button?.let { SystemBannerButton(it.title, it.action, it.url) },
                            )
                        }
                        SystemBannerItem(systemBanner.title, systemBanner.text, systemBanner.imageUrl, button, faqInfo)
                    } else {
                        null
                    }
                    if (banner != null) {
                        add(banner)
                    }
                    val balanceInfo = moduleLoadInfos.firstOrNull { it.type == HomeModuleType.BALANCE }
                    val balance: ListItem? = if (balanceInfo != null) {
                        if (balanceInfo.result == null) {
                            BalanceCardShimmerItem.INSTANCE
                        } else {
                            (balanceInfo.dataOrNull() as BalanceModuleModel?)?.let { module ->
                                val data = module.balanceData
                                // The deposit and withdraw flags are true when the action is
                                // allowed or an error message exists for it. The remaining
                                // arguments are fixed as null or false.
                                BalanceCardItem(
                                    data.balance,
                                    null,
                                    null,
                                    data.depositAllowed || data.depositErrorMessage != null,
                                    data.withdrawAllowed || data.withdrawErrorMessage != null,
                                    false,
                                    false,
                                    null,
                                )
                            }
                        }
                    } else {
                        null
                    }
                    if (balance != null) {
                        add(balance)
                    }
                    val taxesInfo = moduleLoadInfos.firstOrNull { it.type == HomeModuleType.TAXES }
                    val taxes: ListItem? = if (taxesInfo != null) {
                        if (taxesInfo.result == null) {
                            TaxesShimmerItem.INSTANCE
                        } else {
                            (taxesInfo.dataOrNull() as TaxesModel?)?.let { taxesModel ->
                                val title = StringResource.StringRes(taxesModel.title)
                                // The amount is formatted by AmountFormatter, and the title
                                // resource id is wrapped as a StringRes.
                                TaxesItem(AmountFormatter.format(taxesModel.amount, false), title)
                            }
                        }
                    } else {
                        null
                    }
                    if (taxes != null) {
                        add(taxes)
                    }
                    val historyInfo = moduleLoadInfos.firstOrNull { it.type == HomeModuleType.ACTIVE_HISTORY }
                    // While history loads, there are eleven placeholders. Indices 0 and 6 are
                    // date-group headers and the other nine are rows, because within 0 to 10 only
                    // those indices are divisible by six.
                    val historyItems: List<ListItem>? = if (historyInfo != null && historyInfo.result == null) {
                        (0..10).map { if (it % 6 == 0) HistoryHeaderShimmerItem(it) else HistoryShimmerItem(it) }
                    } else if (historyInfo != null && history != null) {
                        // A loaded but empty history shows a single empty-state row. A null
                        // history adds nothing even when the module is present.
                        if (history.isEmpty()) {
                            listOf(EmptyStateItem())
                        } else {
                            mapper.historyMapper.map(history)
                        }
                    } else {
                        null
                    }
                    if (historyItems != null) {
                        addAll(historyItems)
                    }
                }
                state.copy(items = items)
            }
            // Arity 18: binds an InfoMessageModel into the captured fragment's views and returns
            // Unit.
            18 -> {
                val model = p1 as InfoMessageModel
                val fragment = payload as InfoMessageFragment
                val imageView = fragment.binding.ivInfoMessageIcon
                // A drawable id is set directly, a URL is loaded asynchronously with Glide into
                // the same view, and any other icon source clears the image.
                when (val icon = model.icon) {
                    is IconResource.IntDrawableSource -> imageView.setImageResource(icon.value)
                    is IconResource.UrlSource -> Glide.with(imageView.context).load(icon.value).into(imageView)
                    else -> imageView.setImageDrawable(null)
                }
                // Strings are resolved against the fragment's context. requireContext throws if
                // the fragment is not attached, so this branch has to run while it is.
                val themedContext = fragment.requireContext()
                // A null title, message title or subtitle sets no text, and a null button text
                // leaves the button without a label, so no stale text from an earlier model
                // remains.
                fragment.binding.toolbar.title = model.title?.let { resolveString(themedContext, it) }
                fragment.binding.ivInfoMessageIcon.imageTintList =
                    ColorStateList.valueOf(getColorCompat(themedContext, model.iconTintColor))
                fragment.binding.tvInfoMessageTitle.text = model.messageTitle?.let { resolveString(themedContext, it) }
                fragment.binding.tvInfoMessageDescription.text =
                    model.messageSubtitle?.let { resolveString(themedContext, it) }
                fragment.binding.btnInfoMessageAction.text = (
                    model.buttonText?.let { resolveString(themedContext, it) } ?: ""
                )
                Unit
            }
            // Arity 19: replaces the legal-form items with those built by legalFormItems from the
            // view model. The other copy arguments are fixed values forwarded as they stand.
            19 -> {
                val context = p1 as SimpleContext<*>
                val state = context.state as LegalFormsState
                val input = payload as LegalFormViewModel
                LegalFormsState.copy(state, legalFormItems(input), false, 2)
            }
            // Arity 20: hands the push token to analytics inside viewModelScope and returns at
            // once. The call finishes later and is cancelled along with the scope if the view
            // model is cleared first.
            20 -> {
                val pushToken = p1 as String
                val viewModel = payload as HomeViewModel
                viewModel.viewModelScope.launch {
                    viewModel.analyticsManager.setPushToken(pushToken)
                }
                Unit
            }
            // Arity 21: builds the More menu from a title, module rows mapped from
            // viewModel.items, a divider and a closing app-info row. mapNotNull drops module types
            // with no mapping.
            21 -> {
                val context = p1 as SimpleContext<*>
                val state = context.state as MoreState
                val viewModel = payload as MainViewModel
                val moreModules = viewModel.items
                val profile = viewModel.profile
                val items = buildList<ListItem> {
                    add(TitleItem(stringResource(R.string.more_title)))
                    val menuItems = moreModules.mapNotNull { moreModule ->
                        when (moreModule.type) {
                            is ProfileModuleType -> MoreMenuItem(
                                R.drawable.ic_person,
                                rawStringResource(moreModule.title),
                                moreModule.type,
                            )
                            is LegalFormModuleType -> if (profile == null) {
                                // The legal-form row is left out entirely while the profile is
                                // null.
                                null
                            } else {
                                val legalForm = (moreModule as LegalFormMoreModule).legalForm
                                val title = rawStringResource(legalForm.title)
                                val legalStatus = profile.legalForm
                                val taxSettings = profile.tax
                                // Subtitle rules: legal status id 2 with tax settings that grant
                                // permission gives "paid by company"; any id other than 2 gives
                                // "legal status"; id 2 otherwise gives "pay myself", including
                                // when tax settings are null. For example, id 2 with tax settings
                                // that neither grant permission nor have the company agree also
                                // ends at "pay myself".
                                val subtitleRes = if (taxSettings == null || taxSettings.hasGrantedPermissionPayTaxes ||
                                    !taxSettings.hasCompanyAgreesPayTaxes || legalStatus.id != 2L
                                ) {
                                    if (taxSettings != null && taxSettings.hasGrantedPermissionPayTaxes && legalStatus.id == 2L) {
                                        R.string.more_taxes_paid_by_company
                                    } else if (legalStatus.id != 2L) {
                                        R.string.more_legal_status
                                    } else {
                                        R.string.more_taxes_pay_myself
                                    }
                                } else {
                                    R.string.more_taxes_pay_myself
                                }
                                // The warning marker is shown only for a self-employed status
                                // whose tax settings exist and report a warning.
                                MoreMenuItem(
                                    R.drawable.ic_gavel,
                                    title,
                                    stringResource(subtitleRes),
                                    legalStatus.isSelfEmployed && taxSettings != null && taxSettings.hasWarning,
                                    LegalFormModuleType.INSTANCE,
                                )
                            }
                            is CardsModuleType -> MoreMenuItem(
                                R.drawable.ic_card,
                                rawStringResource(moreModule.title),
                                moreModule.type,
                            )
                            is FaqModuleType -> MoreMenuItem(
                                R.drawable.ic_question_round,
                                rawStringResource(moreModule.title),
                                moreModule.type,
                            )
                            is AdditionalModuleType -> MoreMenuItem(
                                R.drawable.ic_additional,
                                rawStringResource(moreModule.title),
                                moreModule.type,
                            )
                            // Support and help are matched by equality with their single
                            // instances, while the other module types are matched by is-checks.
                            SupportModuleType.INSTANCE -> MoreMenuItem(
                                R.drawable.ic_phone,
                                rawStringResource(moreModule.title),
                                moreModule.type,
                            )
                            HelpModuleType.INSTANCE -> MoreMenuItem(
                                R.drawable.ic_question_round,
                                rawStringResource(moreModule.title),
                                moreModule.type,
                            )
                            is AppInfoModuleType -> MoreMenuItem(
                                R.drawable.ic_app_info,
                                stringResource(R.string.app_info_title),
                                moreModule.type,
                            )
                            else -> null
                        }
                    }
                    // The divider goes before the first support-related entry, if any entry precedes it
                    val dividerIndex = menuItems.indexOfFirst {
                        // Support, additional and FAQ rows start the second section; help rows do
                        // not count here.
                        val type = it.type
                        type is SupportModuleType || type is AdditionalModuleType || type is FaqModuleType
                    }.takeIf { it > 0 }
                    // dividerIndex is null when no such row exists or when one is already first,
                    // since indexOfFirst then gives -1 or 0, and in both cases the divider goes
                    // after all rows. With [profile, legal form, FAQ, support] the index is 2, so
                    // the divider sits between legal form and FAQ.
                    if (dividerIndex != null) {
                        addAll(menuItems.subList(0, dividerIndex))
                        add(MoreDividerItem.INSTANCE)
                        addAll(menuItems.subList(dividerIndex, menuItems.lastIndex + 1))
                    } else {
                        addAll(menuItems)
                        add(MoreDividerItem.INSTANCE)
                    }
                    // An app-info row is always appended last, after the divider.
                    add(MoreMenuItem(R.drawable.ic_app_info, stringResource(R.string.app_info_title), AppInfoModuleType.INSTANCE))
                }
                state.copy(items = items)
            }
            // Arity 22: puts the captured article's content model into the article state.
            22 -> {
                val context = p1 as SimpleContext<*>
                (context.state as ArticleState).copy(content = (payload as ArticleModel).articleContentModel)
            }
            // Arity 23: maps news to rows whose dates are formatted with the display pattern.
            23 -> {
                val context = p1 as SimpleContext<*>
                val state = context.state as NewsState
                val viewModel = payload as NewsViewModel
                val newsItems = (viewModel.items as List<NewsModel>?).orEmpty().map { news ->
                    NewsItem(news.id, news.title, formatDate(news.date, DateConversion.DISPLAY_DATE), news.read)
                }
                // The mark-as-read button is enabled only when at least one item is unread. A null
                // items list disables it, and the empty hint needs a non-null empty list, so a
                // null list shows neither.
                val hasUnread = (viewModel.items as List<NewsModel>?)?.any { !it.read } ?: false
                state.copy(items = newsItems, isReadButtonEnabled = hasUnread, shouldShowEmptyNewsHint = viewModel.items?.isEmpty() == true)
            }
            // Arity 24: regroups the selected addresses by category through the view model's
            // addresses mapper.
            24 -> {
                val context = p1 as SimpleContext<*>
                val state = context.state as OrdersState
                val input = payload as OrdersViewModel
                val addresses = input.addressesMapper.mapAddresses(input.categories, input.selectedAddresses)
                val curList = input.selectedAddresses
                // isAddressesEmpty is true only when the selected list exists and is empty; a null
                // list counts as not empty.
                state.copy(
                    selectedAddressesByCategories = addresses,
                    isAddressesEmpty = curList != null && curList.isEmpty(),
                )
            }
            // Arity 25: copies the current address's city and street into the form state through
            // copyLocationAddress.
            25 -> {
                val context = p1 as SimpleContext<*>
                val state = context.state as LocationAddressState
                val input = payload as LocationAddressViewModel
                val activeLocation = input.address
                val componentName = activeLocation.city
                val title = activeLocation.street
                copyLocationAddress(state, componentName, title, activeLocation)
            }
            26 -> reduceLocationState(p1 as SimpleContext<*>)
            27 -> reduceLocationState(p1 as SimpleContext<*>)
            // Arity 28: builds the schedule editor list: header, address, calendar title, calendar
            // grid, profession title, professions and medical-book footer. scheduleDates must not
            // be empty, because first() would otherwise throw NoSuchElementException.
            28 -> {
                val context = p1 as SimpleContext<*>
                val state = context.state as OrdersScheduleState
                val viewModel = payload as OrdersScheduleViewModel
                val mapper = viewModel.stringSource
                val scheduleData = viewModel.requireSettings()
                val address = viewModel.address
                val selectedProfessions = viewModel.selectedIds.selectedItems()
                val selectedDates = viewModel.selectedDates.selectedItems()
                val hasMedicalBook = viewModel.isChecked
                // Both checks are lambdas evaluated when the title items are built. Each picks
                // "remove all" when everything is selected and "select all" otherwise.
                val areAllProfessionsSelected = { viewModel.isAllSelected() }
                val areAllDatesSelected = { viewModel.selectedDates.containsAll(scheduleData.scheduleDates) }
                val items = buildList<ListItem> {
                    add(ScheduleHeaderItem.INSTANCE)
                    // City and street are joined with the default ", " separator after empty parts
                    // are dropped. A city with an empty street yields the city alone, and a
                    // missing address gives null.
                    val addressText = if (address != null) {
                        listOf(address.city, address.street).filter { it.length > 0 }.joinToString()
                    } else {
                        null
                    }
                    add(ScheduleAddressItem(addressText))
                    @Suppress("UNCHECKED_CAST")
                    val dates = scheduleData.scheduleDates as List<LocalDate>
                    // When the dates span two months, the title becomes the calendar-title
                    // resource holding both month names, so dates from 28 March to 10 April give a
                    // title built from March and April. Within one month the single month name is
                    // used.
                    var calendarTitle: StringResource = mapper.getMonthName(dates.first())
                    val lastMonthTitle = mapper.getMonthName(dates.last())
                    if (calendarTitle != lastMonthTitle) {
                        calendarTitle = StringResource.IntResource(
                            listOf(calendarTitle, lastMonthTitle),
                            R.string.orders_schedule_calendar_title,
                        )
                    }
                    add(
                        ScheduleTitleItem(
                            OrdersScheduleActionType.SCHEDULE,
                            calendarTitle,
                            if (areAllDatesSelected()) R.string.orders_schedule_remove_all else R.string.orders_schedule_select_all,
                        )
                    )
                    // The grid starts with seven weekday headers beginning with Monday, the first
                    // DayOfWeek. Each is named in the mapper's locale with its first letter
                    // capitalised.
                    add(CalendarItem(buildList {
                        DayOfWeek.values().map { week ->
                            add(
                                WeekDayItem(
                                    week.getDisplayName(TextStyle.SHORT, mapper.locale).replaceFirstChar { it.titlecase() }
                                )
                            )
                        }
                        // Empty cells shift the first date under its weekday
                        for (ordinal in dates.first().dayOfWeek.ordinal downTo 1) {
                            // Monday has ordinal 0, so a schedule starting on a Wednesday (ordinal
                            // 2) gets two blank cells before its first day.
                            add(WeekDayItem(""))
                        }
                        // Saturdays and Sundays are flagged as weekend days, and a day is marked
                        // selected when its date is in the selected set.
                        dates.map { date ->
                            add(
                                CalendarDayItem(
                                    date,
                                    date.dayOfMonth.toString(),
                                    date.dayOfWeek == DayOfWeek.SATURDAY || date.dayOfWeek == DayOfWeek.SUNDAY,
                                    selectedDates.contains(date),
                                )
                            )
                        }
                    }))
                    add(
                        ScheduleTitleItem(
                            OrdersScheduleActionType.PROFESSION,
                            stringResource(R.string.orders_schedule_profession),
                            if (areAllProfessionsSelected()) R.string.orders_schedule_remove_all else R.string.orders_schedule_select_all,
                        )
                    )
                    // Each profession is marked selected when its id is among the selected ids.
                    add(ProfessionsItem(scheduleData.items.mapTo(ArrayList()) { profession: ProfessionModel ->
                        ProfessionItem(profession.id, profession.title, selectedProfessions.contains(profession.id))
                    }))
                    add(ScheduleFooterItem(hasMedicalBook))
                }
                // A saved choice means an existing schedule is being edited; the rows built, Apply is offered.
                state.copy(items = items, isApplyButtonVisible = true, isEditing = scheduleData.choice != null)
            }
            else -> {
                // Handles every arity not listed above: refills the city search items from the
                // view model and marks loading as finished.
                val context = p1 as SimpleContext<*>
                (context.state as CitySearchState).copy(
                    items = (payload as CitySearchViewModel).mapItems(),
                    loadingState = LoadingState.LOADED,
                )
            }
        }
    }

    /**
     * Used by arity 25. The street field is enabled once the city is non-empty. Applying requires
     * a non-empty city and street plus non-null coordinates, so an address without coordinates
     * cannot be applied.
     */
    private fun copyLocationAddress(
        state: LocationAddressState,
        componentName: String,
        title: String,
        activeLocation: ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel.AddressModel,
    ): LocationAddressState {
        return state.copy(
            city = componentName,
            street = title,
            isStreetFieldEnabled = componentName.length > 0,
            canApply = activeLocation.city.length > 0 &&
                activeLocation.street.length > 0 && activeLocation.coordinates != null,
        )
    }
}
