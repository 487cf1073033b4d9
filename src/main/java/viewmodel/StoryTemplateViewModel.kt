/*
 * Builds the rows of a story detail screen from the content details held in
 * SessionStore.instance.dealer, and offers one-shot liveData calls that read or post data through
 * AppState.repo. buildItems is the entry point: for ROUTE content it picks the scrolling-service
 * builder, the nearby-destination builder or the ROUTE_COVER view, and for other types it filters
 * the templates and maps each through createItem. buildItems reads the session store, so the
 * details must be stored there before it is called, or it returns an empty list. Two back-pending
 * flags let onBackPressed close nested route and feedback views one at a time before it clears the
 * stored details.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.teldezo.Destination
import app.telvatro.ArticleItem
import app.telvatro.ArticleItem2
import app.telvatro.CarouselItem
import app.telvatro.CarouselSectionItem
import app.telvatro.CtaSectionAdapter
import app.telvatro.CuratedDriveAdapter
import app.telvatro.CuratedDriveItem
import app.telvatro.CuratedDriveSelection
import app.telvatro.DestinationServicesAdapter
import app.telvatro.EventCardAdapter
import app.telvatro.EventDetailItem
import app.telvatro.EventItem
import app.telvatro.ExclusiveContentItem
import app.telvatro.FeedbackAdapter
import app.telvatro.FeedbackItemModel
import app.telvatro.GalleryAdapter
import app.telvatro.HeroAdapter
import app.telvatro.HotspotItem
import app.telvatro.InfoCardAdapter
import app.telvatro.MediaTextItem
import app.telvatro.PanoramaItem
import app.telvatro.SectionAdapter
import app.telvatro.ServiceItem
import app.ids.AppState
import app.ids.DrawableIds
import app.location.BaseListAdapter
import app.location.getContentTypeTitle
import app.location.localize
import app.location.orDefault
import app.repository.model.EventDetails
import app.repository.model.FeedbackBodyRequest
import app.repository.model.Route
import app.repository.model.SaveRouteRequestBody
import app.repository.model.SessionStore
import app.repository.model.UnsubscribeEventRequest
import it.maserati.customerapp.repository.model.ContentDetails
import it.maserati.customerapp.repository.model.ContentType
import it.maserati.customerapp.repository.model.Page
import it.maserati.customerapp.repository.model.Service
import it.maserati.customerapp.repository.model.Template
import it.maserati.customerapp.repository.model.TemplateName

class StoryTemplateViewModel : ViewModel() {
    /**
     * Set true while a route sub-view is open, so that one back press closes only that sub-view
     * and leaves the session details in place.
     */
    var routeBackPending: Boolean = false
    /**
     * Checked before routeBackPending, so a pending feedback view is always closed first.
     */
    var feedbackBackPending: Boolean = false

    /**
     * Clears one level per call: feedback first, then route. Only when neither is pending does it
     * clear the stored details, and after that buildItems returns an empty list.
     */
    fun onBackPressed() {
        if (feedbackBackPending) {
            feedbackBackPending = false
        } else if (routeBackPending) {
            routeBackPending = false
        } else {
            SessionStore.instance.dealer = null
        }
    }


    /**
     * Each liveData builder runs its block when first observed and emits the single repository
     * result. Every call creates a new LiveData, so observers must attach to the instance that is
     * returned.
     */
    fun doSaveRoute(saveRouteRequestBody: SaveRouteRequestBody) =
        liveData {
            val result = AppState.repo.maseratiApi.postSaveRoute(saveRouteRequestBody)
            emit(result)
        }

    /**
     * Wraps the id in UnsubscribeEventRequest and emits the API result as it is, whether it
     * succeeded or failed.
     */
    fun doUnSubEvent(id: String) = liveData {
        val result =
            AppState.repo.maseratiApi.postUnsubscribe(UnsubscribeEventRequest(id))
        emit(result)
    }


    /**
     * Builds the rows for one scrolling service: a ServiceItem is always added, then up to two
     * ArticleItem rows depending on which fields the service has.
     */
    private fun buildScrollingButtons(
        contentId: String,
        scrollService: Service
    ): List<BaseListAdapter<*, *>> {

        // Scrolling servicesTemplate
        val scrollingTextItems = mutableListOf<BaseListAdapter<*, *>>(
            ServiceItem(scrollService.typeOfService.toString(), scrollService)
        )
        // The text row is added when either the title or the description is present; the other may
        // be passed as null in the Template.
        if (scrollService.descriptionTitle != null || scrollService.description != null) {
            scrollingTextItems.add(
                ArticleItem(
                    "${scrollService.typeOfService}scrolling",
                    contentId,
                    ContentType.ROUTE,
                    Template(
                        id = "${scrollService.typeOfService}scrolling",
                        templateName = TemplateName.SCROLLING_ARTICLE_BUTTON,
                        ctaTitle = scrollService.descriptionTitle,
                        ctaText = scrollService.description,

                        ), null, null, null
                )
            )
        }

        // The button row gets its own list id with a Btn suffix but shares its template id with
        // the text row; a service type X gives the ids Xscrolling and XscrollingBtn.
        if (scrollService.ctaValue != null) {
            scrollingTextItems.add(
                ArticleItem(
                    "${scrollService.typeOfService}scrollingBtn",
                    contentId,
                    ContentType.ROUTE,
                    Template(
                        id = "${scrollService.typeOfService}scrolling",
                        templateId = 12,
                        templateName = TemplateName.SCROLLING_ARTICLE_BUTTON,
                        ctaLink = scrollService.ctaValue,
                        ctaLabel = scrollService.ctaLabel
                    ), null, null, null
                )

            )
        }
        // Holds at least one element and at most three.
        return scrollingTextItems

    }

//DESTINATION SERVICES TEMPLATE
    private fun buildNearbyServices(
        contents: List<Template>,
        contentId: String,
        onCheckIn: ((Int) -> Unit)?,
        selectServices: Destination?,
        onScroll: ((String) -> Unit)?
    ): List<BaseListAdapter<*, *>> {
        // Only ROUTE_DESTINATION templates count as destinations; dest.size is later passed to the
        // check-in row.
        val dest =
            contents.filter { it.templateName == TemplateName.ROUTE_DESTINATION }
        // Matches on destinationId. If selectServices were null, the safe call would give null and
        // only a destination with a null destinationId would match. When nothing matches, the
        // method returns an empty list.
        val selectedItem =
            dest.firstOrNull { selectServices?.destinationId == it.destinationId }
                ?: return emptyList()

        val items = mutableListOf<BaseListAdapter<*, *>>()
        // The destination header row comes first; the order of the adds below is the order on
        // screen.
        items += CuratedDriveItem(
            selectedItem.templateName.toString(),
            selectedItem

        )
        // Uses the same non-empty services check as the services list further down, so the banner
        // appears exactly when that list does. Its NEARBY_SERVICES_IN_APP argument is the same
        // string used as the services row id.
        if (selectedItem.services?.isNotEmpty() == true) {
            items.add(
                InfoCardAdapter(
                    "scrollToPos",
                    localize("curatedrives.detail.nearbyServices.banner.title"), null, DrawableIds.free_drive_image, DrawableIds.bell_icon_new,
                    onScroll, "NEARBY_SERVICES_IN_APP"
                )
            )
        }

        // Both details fields are required here, unlike the scrolling text row, where one is
        // enough.
        if (selectedItem.detailsTitle != null && selectedItem.detailsDescr != null) {
            items.add(
                ArticleItem(
                    selectedItem.templateName.toString(),
                    contentId,
                    ContentType.EVENT_CONTENT,
                    Template(
                        id = selectedItem.id,
                        templateName = selectedItem.templateName,
                        ctaTitle = selectedItem.detailsTitle,
                        ctaText = selectedItem.detailsDescr
                    ), null, null, null
                )
            )
        }
        // Each gallery becomes a Page whose id is its position as text and whose index is that
        // position, so three galleries give pages 0, 1 and 2 in list order. An empty gallery list
        // still adds a carousel with no pages.
        selectedItem.galleries?.let {
            items.add(
                CarouselSectionItem(
                    selectedItem.templateName ?: TemplateName.UNKNOWN,
                    Template(
                        id = selectedItem.id,
                        templateName = selectedItem.templateName,
                        pages = it.mapIndexed { index, gallery ->
                            Page(
                                index.toString(),
                                index,
                                gallery.galleryImgTitle,
                                gallery.galleryImgDescr,
                                gallery.galleryImg,
                                null
                            )
                        },
                    )
                )
            )
        }

        if (selectedItem.services?.isNotEmpty() == true) {
            items.add(
                DestinationServicesAdapter(
                    "NEARBY_SERVICES_IN_APP",
                    selectedItem,
                    selectServices
                )
            )
        }
        // The check-in row appears only when a callback is given. It receives the total
        // destination count and the callback in place of link fields.
        if (onCheckIn != null) {
            items.add(
                ArticleItem(
                    "${selectedItem.templateName}btn",
                    contentId,
                    ContentType.EVENT_CONTENT,
                    Template(
                        id = selectedItem.id,
                        templateName = selectedItem.templateName,
                        ctaLabel = localize("curatedrives.detail.button_checkIn")
                    ),
                    dest.size,
                    onCheckIn, null
                )
            )
        }

        return items
    }


    /**
     * Returns the id of the first feedback-type template, or an empty string when
     * AppState.getUser() is null or no such template exists. buildItems compares template ids with
     * this value to decide which feedback template to keep.
     */
    fun getFeedbackText(details: ContentDetails): String {
        return if (AppState.getUser() == null) {
            ""
        } else {
            details.contents.firstOrNull { s: Template -> s.templateName == TemplateName.FEEDBACK || s.templateName == TemplateName.FEEDBACK_LIST || s.templateName == TemplateName.FEEDBACK_RATE }?.id
                ?: ""
        }

    }

    /**
     * getDetails, getEventDetails, getNestedDetails and getRouteDetails all make the same
     * requestsRepository.getDetails call and differ only in name.
     */
    fun getDetails(id: String) = liveData {
        val details = AppState.repo.requestsRepository.getDetails(id)
        emit(details)
    }

    fun getEventDetails(id: String) = liveData {
        val dealer = AppState.repo.requestsRepository.getDetails(id)
        emit(dealer)
    }

    /**
     * Holds the latest event-user result, so it can be read outside the one-shot LiveData returned
     * by getEventUser.
     */
    val eventUserState = MutableLiveData<Result<EventDetails>>()
    fun getEventUser(id: String) = liveData {
        val data = AppState.repo.maseratiApi.getEventUser(id)
        // The same result is posted to the shared state and then emitted, so both observers of
        // eventUserState and observers of the returned LiveData receive it.
        eventUserState.postValue(data)
        emit(data)
    }

    /**
     * Both ids are passed by name, so they cannot be swapped at the call.
     */
    fun getFeedbackStatus(idContent: String, idFeedback: String) =
        liveData {
            val data = AppState.repo.maseratiApi.getFeedback(
                idContent = idContent,
                idFeedback = idFeedback
            )
            emit(data)
        }

    fun getNestedDetails(id: String) =
        liveData {
            val contentDetails = AppState.repo.requestsRepository.getDetails(id)
            emit(contentDetails)
        }

    /**
     * Shared latest route result, replaced on every getRoute call.
     */
    val routeState = MutableLiveData<Result<Route>>()

    fun getRoute(id: String) = liveData {
        val routeDetails = AppState.repo.maseratiApi.getRoute(id) //prende la route con quell'id
        routeState.postValue(routeDetails)

        emit(routeDetails)
    }

    fun getRouteDetails(id: String) = liveData {
        val dealer = AppState.repo.requestsRepository.getDetails(id)
        emit(dealer)
    }

    /**
     * The order of checks matters. For ROUTE requests a scrolling service wins over a selected
     * destination, and a selected destination wins over the route cover. Every other content type
     * goes through the template filter further down.
     */
    fun buildItems(
        id: String?,
        contentItemType: ContentType,

        event: EventDetails? = null,
        route: Route? = null,
        onEventCTA: (() -> Unit)? = null,
        onCheckIn: ((String?) -> Unit)? = null,
        onPauseToggle: (() -> Unit)? = null,
        onCanceled: (() -> Unit)? = null,
        onCheckInBtn: ((Int) -> Unit)? = null,
        selectServices: Destination? = null,
        onRouteDetails: ((CuratedDriveSelection) -> Unit)? = null,
        onMazda: ((String) -> Unit)? = null,
        feedBackItemModel: FeedbackItemModel = FeedbackItemModel(),
        isAvailable: Boolean = true,
        scrollServices: Service? = null,
        onScroll: ((String) -> Unit)? = null
    ): List<BaseListAdapter<*, *>> {
        //Restituire la lista delle views di un intero template

        val contentDetails = SessionStore.instance.dealer ?: return emptyList()
        // The content title, defaulted to an empty string, is passed as the contentId argument of
        // both ROUTE builders.
        if (contentItemType == ContentType.ROUTE && scrollServices != null) {
            return buildScrollingButtons(
                contentDetails.title.orEmpty(),
                scrollServices
            )

        } else if (contentItemType == ContentType.ROUTE && selectServices != null) {
            return buildNearbyServices(
                contentDetails.contents,
                contentDetails.title.orEmpty(),
                onCheckInBtn,
                selectServices,//destinationId
                onScroll

            )
        } else if (contentItemType == ContentType.ROUTE) {
            // The first ROUTE_COVER template drives the route view; without one, this branch
            // returns an empty list.
            val mazdaItem = contentDetails.contents.find {
                it.templateName == TemplateName.ROUTE_COVER
            }

            // Destinations are passed sorted by destinationNumber, so numbers 3, 1, 2 are handed
            // over as 1, 2, 3. The first ROUTE_PLAYLIST template, if there is one, is passed
            // along, and the cover's templateName becomes the adapter id.
            val contents = mazdaItem?.run {
                listOf(
                    CuratedDriveAdapter(
                        templateName.toString(),
                        contentDetails.title.orEmpty(),
                        mazdaItem,
                        route,
                        contentDetails.contents.filter { it.templateName == TemplateName.ROUTE_DESTINATION }
                            .sortedBy { it.destinationNumber },
                        contentDetails.contents.find { it.templateName == TemplateName.ROUTE_PLAYLIST },
                        onRouteDetails,
                        contentDetails.toSummary()
                    )
                )
            }
            return contents ?: emptyList()
        }
        //ritornare la lsita delle views di un intero template

        val contentData = contentDetails.contents
            .filterNot { item ->
                return@filterNot item.templateName == TemplateName.UNKNOWN || when {
                    // UNKNOWN templates are always dropped. When isAvailable is false, every
                    // feedback template is dropped. Otherwise a feedback template stays only if
                    // its id equals getFeedbackText; for example, feedback ids f1 and f2 with f1
                    // first keep only f1.
                    !isAvailable -> {
                        item.templateName in arrayOf(
                            TemplateName.FEEDBACK,
                            TemplateName.FEEDBACK_LIST,
                            TemplateName.FEEDBACK_RATE
                        )
                    }
                    else -> item.templateName in arrayOf(
                        TemplateName.FEEDBACK,
                        TemplateName.FEEDBACK_LIST,
                        TemplateName.FEEDBACK_RATE
                    ) && getFeedbackText(contentDetails) != item.id

                }


            }
            .filterIndexed { index, item ->
                item.templateName != null && (!contentDetails.isAvailableForTier() || index <= 1)
            }

        // Before this step, templates with a null templateName are removed. When
        // isAvailableForTier() is true, only the first two survivors (indices 0 and 1) remain.
        // Each remaining template is then passed to createItem in order.
        val result = contentData.mapIndexed { _, item ->
            item.eventEnd?.run {
                // Every template with an eventEnd overwrites SessionStore.instance.zipCode, so the
                // last such template in the list decides the stored value.
                SessionStore.instance.zipCode = this
            }
            createItem(
                templateType = item.templateName ?: TemplateName.UNKNOWN,
                id = item.id.orEmpty(),
                contentTitle = contentDetails.title.orEmpty(),
                item = item,
                available = contentDetails.isAvailableForTier(),
                contentKindTitle = id.orDefault {
                    // Gives the content type's title, or an empty string when the type is null.
                    contentDetails.type?.getContentTypeTitle().orEmpty()
                },
                contentType = contentItemType,
                eventDetails = event,
                onEventCTA = onEventCTA,
                onCheckIn = onCheckIn,
                onPauseToggle = onPauseToggle,
                onCanceled = onCanceled,
                onMazda = onMazda,
                feedbackObject = feedBackItemModel
            )

        }
        // When isAvailableForTier() is true, only the first built row is kept and an
        // ExclusiveContentItem summary follows it. listOfNotNull drops the first slot if no row
        // was built, which leaves just the summary.
        return if (contentDetails.isAvailableForTier()) {
            listOfNotNull(
                result.firstOrNull(),
                ExclusiveContentItem(
                    contentDetails.toSummary()
                )
            )
        } else result
    }

    /**
     * Maps one template to its row adapter by templateName. Callbacks and event details are
     * forwarded only to the row types that take them.
     */
    private fun createItem(
        templateType: TemplateName,
        id: String,
        contentTitle: String,
        item: Template,
        available: Boolean,
        contentKindTitle: String,
        contentType: ContentType,
        eventDetails: EventDetails?,
        onEventCTA: (() -> Unit)?,
        onCheckIn: ((String?) -> Unit)?,
        onPauseToggle: (() -> Unit)?,
        onCanceled: (() -> Unit)?,
        onMazda: ((String) -> Unit)?,
        feedbackObject: FeedbackItemModel
    ): BaseListAdapter<*, *> {
        // Any name without its own case, including UNKNOWN, falls back to a MediaTextItem with the
        // fixed id "id".
        return when (templateType) {
            TemplateName.MEDIA_TEXT -> MediaTextItem(id, item)
            TemplateName.CAROUSEL -> CarouselItem(id, item)

            // Both names share ArticleItem, passing only the last callback argument and leaving
            // the two slots before it null.
            TemplateName.SCROLLING_ARTICLE_BUTTON, TemplateName.LINKED_CONTENT -> ArticleItem(
                id,
                contentTitle,
                contentType,
                item,
                null, null, onMazda
            )

            TemplateName.TEXT_AND_IMAGE -> PanoramaItem(id, item)

            TemplateName.SQUARE_GALLERY -> GalleryAdapter(id, item)

            TemplateName.HOTSPOT -> HotspotItem(id, item)

            TemplateName.SCROLLING_ARTICLE_IMAGE -> ArticleItem2(id, item)

            // Only the hero and event cover rows receive the tier flag and the kind title computed
            // in buildItems.
            TemplateName.TEXT_AND_IMAGE_2 -> HeroAdapter(
                id,
                item,
                available,
                contentKindTitle,
                contentType
            )

            TemplateName.EVENT_COVER -> {
                EventCardAdapter(
                    id,
                    item,
                    available,
                    contentKindTitle,
                    onEventCTA,
                    eventDetails
                )
            }

            // Details rows get all three event callbacks; the in-app button row below gets only
            // onCheckIn.
            TemplateName.EVENT_DETAILS -> EventDetailItem(
                id,
                item,
                eventDetails,
                onCheckIn,
                onPauseToggle,
                onCanceled
            )

            TemplateName.EVENT_BUTTON_IN_APP -> EventItem(
                id,
                item,
                eventDetails,
                onCheckIn
            )

            TemplateName.NEARBY_SERVICES_IN_APP -> DestinationServicesAdapter(
                id,
                item
            )

            TemplateName.STAGE_DETAIL -> SectionAdapter(id, item)

            TemplateName.STAGE_CALLOUT -> CtaSectionAdapter(
                id,
                contentTitle,
                contentType,
                item
            )

            // All three feedback names share one FeedbackItemModel passed in by the caller. It is
            // changed in place with this template's id and content, so if several feedback
            // templates pass the filter, the model ends up holding the last one's values.
            TemplateName.FEEDBACK,
            TemplateName.FEEDBACK_LIST,
            TemplateName.FEEDBACK_RATE -> {
                feedbackObject.itemId = id
                feedbackObject.template = item
                FeedbackAdapter(feedbackObject)
            }

            else -> MediaTextItem("id", item)
        }
    }

    /**
     * Emits the API result once; the request body is built by the caller.
     */
    fun postFeedback(feedbackBodyRequest: FeedbackBodyRequest) =
        liveData {
            val data = AppState.repo.maseratiApi.postFeedback(feedbackBodyRequest = feedbackBodyRequest)
            emit(data)
        }

    /**
     * Makes the same postFeedback call as postFeedback, so choosing this method does not change
     * the request that is sent.
     */
    fun postFeedbackForEvent(feedbackBodyRequest: FeedbackBodyRequest) =
        liveData {
            val data = AppState.repo.maseratiApi.postFeedback(feedbackBodyRequest = feedbackBodyRequest)
            emit(data)
        }
}
