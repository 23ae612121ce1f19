/*
 * Shows a paged, sectioned list of the animals of one type, where the type comes from the hosting
 * activity's intent, and adds filters, a search screen and a floating action menu that opens group
 * operations. onViewCreated restores state, runs setupViews and then starts a refresh. setupViews
 * reads the saved filter preferences and the intent extras, gets the activity-scoped
 * LivestockListFragmentViewModel and attaches a phone or tablet PagedListAdapter. An observer on
 * the view model's livestock LiveData swaps the list, redraws the holding/GMID section headers,
 * updates the animal count and scrolls back to the remembered position. Menu filters, the
 * sheep/goat spinner and search results each call a view-model query method, while
 * pull-to-refresh, resume and successful child activities start a download when online.
 */
package si.ralsaren.farming.livestock.list

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.arch.paging.PagedList
import android.arch.paging.PagedListAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CollapsingToolbarLayout
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import org.joda.time.DateTime

import si.ralsaren.db_room.model.TfaParamRoom
import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.db_room.view_model.livestock.LivestockListFragmentViewModel
import si.ralsaren.farming.BaseFragment
import si.ralsaren.farming.R
import si.ralsaren.farming.fabric.FabricCustomAttributeType
import si.ralsaren.farming.fabric.FabricEvent
import si.ralsaren.farming.livestock.LivestockSearchActivity
import si.ralsaren.farming.livestock.elimination.LivestockEliminationActivity
import si.ralsaren.farming.livestock.feeding.LivestockFeedingSwipeActivity
import si.ralsaren.farming.livestock.health.add.LivestockHealthAddSwipeActivity
import si.ralsaren.farming.livestock.model.IGetDetails
import si.ralsaren.farming.livestock.movement.add.LivestockMovementAddActivity
import si.ralsaren.farming.livestock.register.LivestockRegisterSwipeActivity
import si.ralsaren.farming.livestock.weighing.LivestockWeighingGroupActivity
import si.ralsaren.farming.misc.constants.Constants
import si.ralsaren.farming.misc.custom_widgets.TextFabHorizontal
import si.ralsaren.farming.misc.dialogs.BaseDialog
import si.ralsaren.farming.misc.utils.HelpUtil
import si.ralsaren.farming.misc.utils.SnackBarUtil
import si.ralsaren.farming.request_manager.RequestDownloaded
import si.ralsaren.farming.test.recyclerPagingTest.RecyclerSectionItemDecoration
import si.ralsaren.test.OfflineRequestDownloadTest

class LivestockListFragment : BaseFragment(), AppBarLayout.OnOffsetChangedListener,
    SwipeRefreshLayout.OnRefreshListener, TextFabHorizontal.GetClicked {

    /**
     * Set in onAttach from the hosting context and handed to whichever adapter setupPagedAdapter
     * creates, so onAttach must run before setupViews.
     */
    private var detailsListener: IGetDetails? = null
    /**
     * Last position reported by the adapter's position callback. The list observer scrolls here
     * after each non-empty emission, and refresh and the refresh menu item reset it to 0.
     */
    private var livestockListPosition = 0
    /**
     * Only carried through saved state: written in onSaveInstanceState and read back in
     * restoreState.
     */
    private var isBlurred = false
    /**
     * The three filter flags start from shared preferences in setupViews and are changed by the
     * matching menu items. loadLivestockList checks them in this order: home GMID, then auto ID,
     * then eliminated.
     */
    private var showOnlyHomeGmid = false
    private var showAutoId = false
    private var showEliminated = false
    /**
     * True between a search result being applied and the next emission of the list observer. While
     * it is true, a details result in onActivityResult is ignored.
     */
    private var isFromSearch = false
    /**
     * Null until the tfaParam observer fires. Until then every task check in onFabLayoutClicked
     * fails, and adding livestock shows the missing-data dialog.
     */
    private var tfaParamRoom: TfaParamRoom? = null
    private lateinit var livestockListFragmentViewModel: LivestockListFragmentViewModel
    /**
     * Set by a search result so that an empty result shows the no-match text instead of the
     * per-type empty message. The observer clears it once it has been used.
     */
    private var noMatchPending = false
    /**
     * Starts false and is updated only by the numberOfAnimalsByType observer, so the add-livestock
     * button refuses to act until the count has been checked.
     */
    private var isLicenseOk = false
    /**
     * Only one of the two adapters is created, depending on the isTablet resource.
     * getArrayInRecyclerview tries the tablet one first.
     */
    private var tabletAdapter: LivestockListPagingTabletAdapter? = null
    private var phoneAdapter: LivestockListPagingPhoneAdapter? = null

    /**
     * Empty unless the activity intent carries animalType. Several loaders apply !! to it, and it
     * selects the header, icons, spinner and FAB set.
     */
    private var animalType: String? = ""
    /**
     * Classification filter passed to queries as the breed argument. It is set from the intent's
     * acClassifType extra or from the sheep/goat spinner (SHEEP, GOAT or empty).
     */
    private var acClassif = ""
    /**
     * Stays empty when animalType matches none of the four known types, because only the when
     * branches in setupViews assign it.
     */
    private var emptyListMessage = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setCrashlyticsScreenName(this::class.java.simpleName)
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked, so the filter and search menu would not appear.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_livestock_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restoring state comes before setupViews so that a restored position is in place before
        // the list observer first scrolls. onRefresh then resets the position to 0 and starts a
        // download.
        restoreState(savedInstanceState)
        setupViews()
        onRefresh()
    }

    /**
     * Order matters here. Preferences and the view model must exist before readIntentExtras sets
     * animalType, and animalType must be set before setupPagedAdapter, the spinner, the FABs and
     * the header code read it.
     */
    private fun setupViews() {
        showOnlyHomeGmid = preferenceManager.getBoolPrefs("showOnlyHomeGmid")
        showAutoId = preferenceManager.getBoolPrefs("showAutoId")
        showEliminated = preferenceManager.getBoolPrefs("showEliminated")

        // The view model is scoped to the activity, so other fragments in the same activity share
        // this instance and its LiveData.
        livestockListFragmentViewModel = ViewModelProviders.of(requireActivity()).get(LivestockListFragmentViewModel::class.java)
        livestockListFragmentViewModel.loadTfaParam()
        // The observer only caches the parameters. They are read later when the add-livestock FAB
        // is pressed, not here.
        livestockListFragmentViewModel.tfaParam.observe(this, Observer { tfaParam ->
            tfaParamRoom = tfaParam
        })

        // Pull-to-refresh calls onRefresh. The indicator is turned off again in loadLivestockList
        // or when the download event arrives in onEvent.
        view!!.findViewById<SwipeRefreshLayout?>(R.id.swipe_container)?.setOnRefreshListener(this)
        view!!.findViewById<SwipeRefreshLayout?>(R.id.swipe_container)?.setColorSchemeResources(R.color.main_green)

        view!!.findViewById<RecyclerView?>(R.id.recyclerview)?.setHasFixedSize(false)
        // Removing the item animator avoids change animations when whole lists are swapped with
        // submitList.
        view!!.findViewById<RecyclerView?>(R.id.recyclerview)?.itemAnimator = null

        // Lets onOffsetChanged enable swipe-to-refresh only while the app bar is fully expanded.
        view!!.findViewById<AppBarLayout?>(R.id.app_bar_layout)?.addOnOffsetChangedListener(this)

        readIntentExtras()
        setupPagedAdapter()
        setupAnimalTypeSpinner()
        setupFabs()

        // Counts the animals of this type. checkQuantity turns each count into the license flag
        // used by the add-livestock FAB.
        livestockListFragmentViewModel.getNumberOfAnimalsByType(animalType)
        livestockListFragmentViewModel.numberOfAnimalsByType.observe(this, Observer { t -> isLicenseOk = livestockListFragmentViewModel.checkQuantity(t) })

        val activity = requireActivity() as AppCompatActivity
        // Cow drawables are the defaults. The when below replaces them for sheep and goats, horses
        // and pigs, and for cows only the message is set.
        var emptyListIcon = ContextCompat.getDrawable(activity, R.drawable.ic_empty_list_cow)
        var header = ContextCompat.getDrawable(activity, R.drawable.cows)

        when (animalType) {
            Constants.getLivestockTypeCow() -> emptyListMessage = getString(R.string.empty_live_stock_list_cow)
            Constants.getLivestockTypeSheepAndGoats() -> {
                header = ContextCompat.getDrawable(activity, R.drawable.ic_goats)
                emptyListIcon = ContextCompat.getDrawable(activity, R.drawable.ic_empty_list_sheep)
                emptyListMessage = getString(R.string.empty_live_stock_list_sheep)
            }
            Constants.getLivestockTypeHorses() -> {
                header = ContextCompat.getDrawable(activity, R.drawable.ic_horses)
                emptyListIcon = ContextCompat.getDrawable(activity, R.drawable.ic_empty_list_horse)
                emptyListMessage = getString(R.string.empty_live_stock_list_horse)
            }
            Constants.getLivestockTypePig() -> {
                header = ContextCompat.getDrawable(activity, R.drawable.ic_pigs)
                emptyListIcon = ContextCompat.getDrawable(activity, R.drawable.ic_empty_list_pig)
                emptyListMessage = getString(R.string.empty_live_stock_list_pig)
            }
        }

        // On tablets the whole collapsing app bar is hidden. On phones its toolbar becomes the
        // support action bar, with a per-type title and header image.
        val isTablet = activity.resources.getBoolean(R.bool.isTablet)
        if (isTablet) {
            view!!.findViewById<AppBarLayout?>(R.id.app_bar_layout)?.visibility = View.GONE
        } else {
            view!!.findViewById<Toolbar?>(R.id.my_awesome_toolbar)?.visibility = View.VISIBLE
            activity.setSupportActionBar(view!!.findViewById(R.id.my_awesome_toolbar))
            val collapsingToolbar = view!!.findViewById<CollapsingToolbarLayout?>(R.id.collapsing_toolbar)
            collapsingToolbar?.setExpandedTitleTextAppearance(R.style.collapsingToolbarTitle)
            view!!.findViewById<CollapsingToolbarLayout?>(R.id.collapsing_toolbar)?.title =
                LiveStockRoom.getAnimalTypeNameRegister(activity, animalType)

            // For sheep and goats the collapsed title is given an invisible style; this is also
            // the only type for which the type spinner is shown.
            if (animalType == Constants.getLivestockTypeSheepAndGoats()) {
                view!!.findViewById<CollapsingToolbarLayout?>(R.id.collapsing_toolbar)
                    ?.setCollapsedTitleTextAppearance(R.style.invisible)
            }
            val headerImage = view!!.findViewById<ImageView?>(R.id.livestock_list_header)
            headerImage?.setImageDrawable(header)
        }

        view!!.findViewById<TextView>(R.id.tv_empty_list_livestock)?.text = emptyListMessage
        // The empty-list text carries the per-type icon above it. The observer shows this view by
        // hiding the RecyclerView when a list is empty.
        view!!.findViewById<TextView>(R.id.tv_empty_list_livestock)!!
            .setCompoundDrawablesWithIntrinsicBounds(null, emptyListIcon, null, null)

        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        HelpUtil.setLivestockHelp(requireActivity(), animalType, "1003701", "1003898", "1003897", "1003704")
    }

    /**
     * Each key is read only when present, so on a first launch both fields keep their defaults
     * (position 0, not blurred).
     */
    private fun restoreState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("LivestockListPosition")) {
                livestockListPosition = savedInstanceState.getInt("LivestockListPosition")
            }

            if (savedInstanceState.containsKey("isBlurred")) {
                isBlurred = savedInstanceState.getBoolean("isBlurred")
            }
        }
    }

    /**
     * Used as the adapters' position callback, so the next list emission scrolls back to the item
     * the user last reported.
     */
    private fun setListPosition(position: Int) {
        livestockListPosition = position
    }

    /**
     * When the child activity marked its work as queued offline (addToOffline true), the
     * added_to_offline message replaces the requested success text. In both cases the data is
     * reloaded afterwards.
     */
    private fun showResultSnackBar(data: Intent?, snackBarText: Int) {
        val needOfflineWarning =
            (data != null && data.getBooleanExtra("addToOffline", false) == true)
        var text = snackBarText
        if (needOfflineWarning) {
            text = R.string.added_to_offline
            SnackBarUtil.showSimpleSnackBarGreen(
                this.view!!.findViewById(R.id.recyclerview),
                getString(text)
            )
        } else {
            SnackBarUtil.showSimpleSnackBarGreen(
                this.view!!.findViewById(R.id.recyclerview),
                getString(text)
            )
        }
        // Starts a download only when online, so a result received offline shows the message but
        // does not refresh from the server.
        loadOfflineData()
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        // Each check box reflects the stored preference rather than the in-memory flag, so the
        // menu matches what is saved.
        inflater!!.inflate(R.menu.option_menu_refresh_search_show_gmid, menu)
        menu?.findItem(R.id.show_home_gmid)?.isChecked = preferenceManager.getBoolPrefs("showOnlyHomeGmid")
        menu?.findItem(R.id.show_autoid)?.isChecked = preferenceManager.getBoolPrefs("showAutoId")
        menu?.findItem(R.id.show_eliminated)?.isChecked = preferenceManager.getBoolPrefs("showEliminated")
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        //handle options menu item clicks
        if (item?.itemId == R.id.option_item_refresh_item) {
            // Refreshing from the menu works like pull-to-refresh: the scroll position is cleared
            // and a download starts if online.
            livestockListPosition = 0
            loadOfflineData()
        } else if (item?.itemId == R.id.option_item_search_item) {
            val bundle = Bundle()
            bundle.putString("animalType", animalType)
            val intent = Intent(requireActivity(), LivestockSearchActivity::class.java)
            intent.putExtras(bundle)
            // The search screen gets the current animalType, and its result comes back through the
            // REQUEST_CODE_LIVESTOCK_SEARCH branch of onActivityResult.
            startActivityForResult(intent, Constants.REQUEST_CODE_LIVESTOCK_SEARCH)
        } else if (item?.itemId == R.id.show_home_gmid) {
            // A filter's new state is the inverse of its current check mark. The state is stored,
            // and the matching query runs. Turning a filter off always loads the full list, even
            // if another filter flag is still set.
            showOnlyHomeGmid = !item.isChecked
            preferenceManager.setBoolPrefs("showOnlyHomeGmid", showOnlyHomeGmid)
            if (showOnlyHomeGmid) {
                loadLivestockHomeGmid()
            } else {
                loadAllLivestock()
            }
            item.isChecked = showOnlyHomeGmid
        } else if (item?.itemId == R.id.show_autoid) {
            showAutoId = !item.isChecked
            preferenceManager.setBoolPrefs("showAutoId", showAutoId)
            if (showAutoId) {
                loadLivestockAutoId()
            } else {
                loadAllLivestock()
            }
            item.isChecked = showAutoId
        } else if (item?.itemId == R.id.show_eliminated) {
            showEliminated = !item.isChecked
            preferenceManager.setBoolPrefs("showEliminated", showEliminated)
            if (showEliminated) {
                loadLivestockEliminated()
            } else {
                loadAllLivestock()
            }
            item.isChecked = showEliminated
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Font size shrinks as the count gains digits, so the number fits. For example, 850 gives
     * 26sp, 1500 gives 20sp, 42000 gives 15sp and 150000 gives 13sp.
     */
    private fun updateAnimalCount(numberOfAnimals: Int) {
        val textSize = when {
            numberOfAnimals <= 999 -> 26f
            numberOfAnimals <= 9999 -> 20f
            numberOfAnimals <= 99999 -> 15f
            else -> 13f
        }

        val tv = view!!.findViewById<TextView?>(R.id.tv_no_animals)
        tv?.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        tv?.text = "${numberOfAnimals}"
    }

    /**
     * Two separate OfflineRequestDownloadTest instances fetch the livestock list and the coded
     * book. Completion arrives later as a RequestDownloaded event in onEvent.
     */
    private fun loadOfflineData() {
        if (connectionUtil.isOnline()) {
            OfflineRequestDownloadTest(requireActivity()).getLivestockListRoom()
            OfflineRequestDownloadTest(requireActivity()).getBookCoded()
        }
    }

    /**
     * Keeps at most one decoration on the RecyclerView by removing the one at index 0 before
     * adding a decoration built for the new list. Without this, headers from earlier lists would
     * stack up.
     */
    private fun addSectionDecoration(paginatedList: List<LiveStockRoom>?) {
        if (view!!.findViewById<RecyclerView?>(R.id.recyclerview)?.itemDecorationCount!! > 0) {
            view!!.findViewById<RecyclerView?>(R.id.recyclerview)?.removeItemDecorationAt(0)
        }

        val sectionItemDecoration =
            RecyclerSectionItemDecoration(true, getSectionHeaderHeight(), getSectionCallBack(paginatedList!!))
        view!!.findViewById<RecyclerView?>(R.id.recyclerview)?.addItemDecoration(sectionItemDecoration)
    }

    /**
     * The callback captures the list that was current when it was built, and every bounds and null
     * check is against that list. Items of a PagedList that are not loaded yet read as null and
     * never start a section.
     */
    private fun getSectionCallBack(livestockList: List<LiveStockRoom>): RecyclerSectionItemDecoration.SectionCallback {
        return object : RecyclerSectionItemDecoration.SectionCallback {
            /**
             * Sections start at position 0 and wherever the holding or the GMID changes from the
             * previous item. For holdings and GMIDs [H1/G1, H1/G1, H1/G2, H2/G2], sections start
             * at positions 0, 2 and 3.
             */
            override fun isSection(position: Int): Boolean {
                // prva postavka je uvek sekcija
                if (position == 0)
                    return true
                // ce trenutna in prejsnja nimata enakega AC_HOLDING, prikazi sekcijo
                else if (position < livestockList.size &&
                    livestockList.get(position) != null &&
                    livestockList.get(position - 1) != null &&
                    livestockList.get(position)?.acHolding != livestockList.get(position - 1)?.acHolding
                ) {
                    return true
                }
                // ce imata enak AC_HOLDING, a drugacen AC_GMID, je nova sekcija
                else if (position < livestockList.size &&
                    livestockList.get(position) != null &&
                    livestockList.get(position - 1) != null &&
                    livestockList.get(position)?.acHolding == livestockList.get(position - 1)?.acHolding &&
                    livestockList.get(position)?.acGmid != livestockList.get(position - 1)?.acGmid
                ) {
                    return true
                }
                return false
            }

            /**
             * The header reads as GMID followed by the holding in parentheses, so an item with
             * acGmid G1 and acHolding H1 gives "G1 (H1)". Positions past the end or unloaded items
             * give an empty header.
             */
            override fun getSectionHeader(position: Int): String? {
                if (position < livestockList.size && livestockList.get(position) != null) {
                    return livestockList.get(position)?.acGmid + " (" + livestockList.get(position)?.acHolding + ")"
                }

                return ""
            }

            /**
             * An item counts as the home GMID only when its homeGmid field is exactly "T".
             * Positions past the end or unloaded items count as not home.
             */
            override fun isHomeGmid(position: Int): Boolean {
                return position < livestockList.size && livestockList.get(position) != null &&
                    livestockList.get(position)?.homeGmid == "T"
            }
        }
    }

    /**
     * Header height is 32dp converted to pixels plus the vertical padding of the view_item layout.
     * At a density of 2 with 4px of padding top and bottom, that is 64 + 8 = 72 pixels.
     */
    private fun getSectionHeaderHeight(): Int {
        val headerView =
            LayoutInflater.from(requireContext()).inflate(R.layout.view_item, null)
        val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, resources.displayMetrics)

        val layoutSpace = headerView.paddingTop + headerView.paddingBottom
        return (height + layoutSpace).toInt()
    }

    /**
     * Chooses the adapter by device type, starts the initial query for this type and breed, and
     * registers the single list observer that renders every later query result.
     */
    private fun setupPagedAdapter() {
        val isTablet = requireActivity().resources.getBoolean(R.bool.isTablet)
        val pagedAdapter: PagedListAdapter<LiveStockRoom, *>

        if (isTablet) {
            tabletAdapter = LivestockListPagingTabletAdapter(this.detailsListener,
                { position: Int ->
                    setListPosition(position)
                })
            pagedAdapter = tabletAdapter!!
        } else {
            phoneAdapter = LivestockListPagingPhoneAdapter(this.detailsListener,
                { position: Int ->
                    setListPosition(position)
                })
            pagedAdapter = phoneAdapter!!
        }

        val breed = addWildcards(acClassif)
        // animalType must be non-null here, which is why readIntentExtras has to run before this
        // method.
        livestockListFragmentViewModel.getAllLivestockWithType(animalType!!, breed)

        // The livestock LiveData is read with a safe call, so the observer is registered only if
        // the view model has created it by this point.
        livestockListFragmentViewModel.livestock?.observe(this, Observer<PagedList<LiveStockRoom>> { t ->
            pagedAdapter.submitList(null)
            pagedAdapter.submitList(t)

            // For an empty result the RecyclerView is hidden so the empty-list text behind it
            // shows. A non-empty result shows the list again, rebuilds the section headers,
            // updates the count and restores the scroll position.
            if (t != null && t.size == 0) {
                //noMatchPending set to true if search was populated.
                if (noMatchPending) {
                    view!!.findViewById<TextView>(R.id.tv_empty_list_livestock)!!
                        .text = getString(R.string.no_animals_match)
                    noMatchPending = false
                }
                view!!.findViewById<RecyclerView>(R.id.recyclerview)!!.visibility = View.GONE
            } else {
                view!!.findViewById<RecyclerView>(R.id.recyclerview)!!.visibility =
                    View.VISIBLE

                // The decoration and count use the adapter's currentList, which after
                // submitList(t) is the list just received.
                addSectionDecoration(pagedAdapter.currentList)
                updateAnimalCount(pagedAdapter.currentList?.size!!)
                view!!.findViewById<RecyclerView>(R.id.recyclerview)!!.scrollToPosition(livestockListPosition)
            }
            // Any emission ends the search window, so a later details result is handled again.
            isFromSearch = false
        })

        view!!.findViewById<RecyclerView?>(R.id.recyclerview)?.adapter = pagedAdapter
    }

    /**
     * For sheep and goats the list is loaded from the spinner selection, where position 0 means no
     * classification and 1 and 2 select SHEEP and GOAT. Every other type loads directly.
     */
    private fun setupAnimalTypeSpinner() {
        if (animalType == Constants.getLivestockTypeSheepAndGoats()) {
            view!!.findViewById<Spinner?>(R.id.spinner_toolbar)?.visibility = View.VISIBLE
            val spinnerArray = arrayOf(
                getString(R.string.sheeps_and_goats),
                getString(R.string.livestock_type_sheeps_plural),
                getString(R.string.livestock_type_goats_plural)
            )

            val spinnerAdapter = ArrayAdapter(
                requireActivity(),
                R.layout.simple_navigation_spinner_item, spinnerArray
            )

            spinnerAdapter.setDropDownViewResource(R.layout.simple_navigation_spinner_dropdown_item)

            view!!.findViewById<Spinner>(R.id.spinner_toolbar)!!.adapter = spinnerAdapter

            // The listener is attached inside post, so it is set after the spinner has been laid
            // out rather than during setup.
            view!!.findViewById<Spinner>(R.id.spinner_toolbar)!!.post {
                view!!.findViewById<Spinner>(R.id.spinner_toolbar)!!.onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            adapterView: AdapterView<*>,
                            view: View,
                            position: Int,
                            id: Long
                        ) {
                            // Reacts only to events coming from the toolbar spinner. A new
                            // selection replaces acClassif and reruns the query with the active
                            // filter.
                            if (adapterView.id == this@LivestockListFragment.view!!.findViewById<Spinner>(R.id.spinner_toolbar)!!.id) {
                                acClassif = when (position) {
                                    0 -> ""
                                    1 -> "SHEEP"
                                    2 -> "GOAT"
                                    else -> ""
                                }

                                loadLivestockList()
                            }
                        }

                        override fun onNothingSelected(adapterView: AdapterView<*>) {}
                    }
            }
        } else {
            loadLivestockList()
        }
    }

    /**
     * Only one filter applies at a time. If several flags are true, the first in the order home
     * GMID, auto ID, eliminated wins, and the full list is the fallback.
     */
    private fun loadLivestockList() {
        when {
            this.showOnlyHomeGmid -> loadLivestockHomeGmid()
            this.showAutoId -> loadLivestockAutoId()
            this.showEliminated -> loadLivestockEliminated()
            else -> loadAllLivestock()
        }

        // Stops the pull-to-refresh indicator as soon as a query has been requested, whether or
        // not a download is still running.
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_container)!!.isRefreshing = false
    }

    /**
     * A refresh only clears the scroll position and starts a download. The list itself updates
     * when the observed query emits.
     */
    override fun onRefresh() {
        livestockListPosition = 0
        loadOfflineData()
    }

    override fun onEvent(event: RequestDownloaded) {
        super.onEvent(event)

        // Only completion of the livestock download stops the refresh indicator. Other operations
        // pass through to BaseFragment alone.
        if (event.operation == "getOfflineAnimalLivestockRoom") {
            view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_container)!!.isRefreshing = false
        }
    }

    /**
     * A non-empty value is returned unchanged, so a classification such as SHEEP is matched
     * exactly. Only an empty or null value is wrapped in percent signs.
     */
    private fun addWildcards(string: String?): String = if (string.isNullOrEmpty()) "%$string%" else string!!

    /**
     * These four loaders differ only in which view-model query they call. Each uses the current
     * animalType (non-null required) and the current classification.
     */
    private fun loadAllLivestock() {
        val breed = addWildcards(acClassif)
        livestockListFragmentViewModel.getAllLivestockWithType(animalType!!, breed)
    }

    private fun loadLivestockHomeGmid() {
        val breed = addWildcards(acClassif)
        livestockListFragmentViewModel.getAllLivestockHomeGmid(animalType!!, breed)
    }

    private fun loadLivestockAutoId() {
        val breed = addWildcards(acClassif)
        livestockListFragmentViewModel.getAllLivestockAutoID(animalType!!, breed)
    }

    private fun loadLivestockEliminated() {
        val breed = addWildcards(acClassif)
        livestockListFragmentViewModel.getAllLivestockEliminated(animalType!!, breed)
    }

    /**
     * Reads the hosting activity's intent, not the fragment arguments. When acClassifType is
     * present, its value must be non-null because of the !!.
     */
    private fun readIntentExtras() {
        if (isAdded) {

            val extras = requireActivity().intent.extras
            if (extras != null && extras.containsKey("animalType")) {
                animalType = extras.getString("animalType")
            }
            val extras2 = requireActivity().intent.extras
            if (extras2 != null && extras2.containsKey("acClassifType")) {
                acClassif = extras2.getString("acClassifType")!!
            }
        }
    }

    /**
     * Only isBlurred is written here; restoreState also looks for LivestockListPosition but keeps
     * the default 0 when the key is absent.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("isBlurred", isBlurred)
        super.onSaveInstanceState(outState)
    }

    /**
     * Pull-to-refresh is enabled only when the app bar is fully expanded (offset 0). Otherwise a
     * downward drag would refresh instead of expanding the bar.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_container)!!
            .isEnabled = verticalOffset == 0
    }

    /**
     * Every FAB reports clicks back to onFabLayoutClicked, and every item except the main button
     * is tinted white. Only pigs, sheep and goats, and horses get their own add-livestock icon;
     * other types keep the layout default.
     */
    private fun setupFabs() {
        view!!.findViewById<TextFabHorizontal?>(R.id.multiple_actions)?.setGetClicked(this)

        view!!.findViewById<TextFabHorizontal?>(R.id.fab_add_livestock)?.setGetClicked(this)
        view!!.findViewById<TextFabHorizontal?>(R.id.fab_add_livestock)
            ?.setTintColor(ContextCompat.getColor(requireContext(), R.color.white))

        view!!.findViewById<TextFabHorizontal?>(R.id.fab_group_elimination)?.setGetClicked(this)
        view!!.findViewById<TextFabHorizontal?>(R.id.fab_group_elimination)
            ?.setTintColor(ContextCompat.getColor(requireContext(), R.color.white))

        view!!.findViewById<TextFabHorizontal?>(R.id.fab_group_movement)?.setGetClicked(this)
        view!!.findViewById<TextFabHorizontal?>(R.id.fab_group_movement)
            ?.setTintColor(ContextCompat.getColor(requireContext(), R.color.white))

        view!!.findViewById<TextFabHorizontal?>(R.id.fab_add_vet_diary)?.setGetClicked(this)
        view!!.findViewById<TextFabHorizontal?>(R.id.fab_add_vet_diary)
            ?.setTintColor(ContextCompat.getColor(requireContext(), R.color.white))

        view!!.findViewById<TextFabHorizontal?>(R.id.fab_add_weighing)?.setGetClicked(this)
        view!!.findViewById<TextFabHorizontal?>(R.id.fab_add_weighing)
            ?.setTintColor(ContextCompat.getColor(requireContext(), R.color.white))

        view!!.findViewById<TextFabHorizontal?>(R.id.fab_add_feeding)?.setGetClicked(this)
        view!!.findViewById<TextFabHorizontal?>(R.id.fab_add_feeding)
            ?.setTintColor(ContextCompat.getColor(requireContext(), R.color.white))

        when (animalType) {
            Constants.getLivestockTypePig() ->
                view!!.findViewById<TextFabHorizontal?>(R.id.fab_add_livestock)
                    ?.setFabDrawing(R.drawable.ic_pig_white)
            Constants.getLivestockTypeSheepAndGoats() ->
                view!!.findViewById<TextFabHorizontal?>(R.id.fab_add_livestock)
                    ?.setFabDrawing(R.drawable.ic_sheep_white)
            Constants.getLivestockTypeHorses() ->
                view!!.findViewById<TextFabHorizontal?>(R.id.fab_add_livestock)
                    ?.setFabDrawing(R.drawable.ic_horseshoe_white)
        }
    }

    /**
     * The clicked id is compared with each FAB's view id. An id that matches no FAB returns early,
     * so intent is always assigned before startActivityForResult.
     */
    override fun onFabLayoutClicked(fabLayoutId: Int, isFabMain: Boolean, isItemVisible: Boolean) {
        val bundle = Bundle()
        val intent: Intent

        var requestCode = 0

        when (fabLayoutId) {
            view!!.findViewById<TextFabHorizontal?>(R.id.multiple_actions)?.id -> {
                // The main button only opens or closes the menu, blurring the background while it
                // is open, and launches nothing.
                setFabsVisible(isItemVisible, true)
                return
            }

            view!!.findViewById<TextFabHorizontal?>(R.id.fab_add_livestock)?.id -> {
                // Adding is refused while the licensed-count check has not passed, including
                // before the first count arrives.
                if (!isLicenseOk) {
                    SnackBarUtil.showSimpleSnackBar(
                        this.view!!.findViewById<TextFabHorizontal>(R.id.multiple_actions),
                        getString(R.string.licence_animals_over_capacity)
                    )
                    return
                }

                // All four task parameters must be present. For the MK localization, pigs also
                // need the E. coli treatment and dehermetization tasks. Otherwise the missing-task
                // dialog is shown.
                if (tfaParamRoom?.acLiveStockTaskInsemination == null) {
                    showMissingTaskDataDialog()
                    return

                }

                if (tfaParamRoom?.acLiveStockTaskPregnancyCheck == null) {
                    showMissingTaskDataDialog()
                    return
                }

                if (tfaParamRoom?.acLiveStockTaskDryOff == null) {
                    showMissingTaskDataDialog()
                    return
                }

                if (tfaParamRoom?.acLiveStockTaskBirth == null) {
                    showMissingTaskDataDialog()
                    return
                }

                if (preferenceManager.getStringPrefs("localization") == "MK") {
                    if (animalType == Constants.getLivestockTypePig()) {
                        if (tfaParamRoom?.acLiveStockTaskEcoliTreatment == null) {
                            showMissingTaskDataDialog()
                            return
                        }

                        if (tfaParamRoom?.acLiveStockTaskDehermetization == null) {
                            showMissingTaskDataDialog()
                            return
                        }
                    }
                }

                setCrashlyticsEventWithCustomAttribute(
                    FabricEvent.LIVESTOCK_GROUP_ADD,
                    FabricCustomAttributeType.ANIMAL_TYPE,
                    animalType
                )
                // The register screen gets the animal type, and its result comes back under
                // REQUEST_CODE_LIVESTOCK_REGISTER.
                bundle.putString("animalType", animalType)
                intent = Intent(requireActivity(), LivestockRegisterSwipeActivity::class.java)
                intent.putExtras(bundle)
                requestCode = Constants.REQUEST_CODE_LIVESTOCK_REGISTER
            }

            view!!.findViewById<TextFabHorizontal?>(R.id.fab_group_elimination)?.id -> {
                setCrashlyticsEventWithCustomAttribute(
                    FabricEvent.LIVESTOCK_GROUP_ELIMINATION,
                    FabricCustomAttributeType.ANIMAL_TYPE,
                    animalType
                )

                // Group elimination and movement send the type under acSetOfAnimalType, together
                // with a flag that marks the screen as a group operation.
                bundle.putBoolean("livestockGroupElimination", true)
                bundle.putString("acSetOfAnimalType", animalType)

                intent = Intent(requireActivity(), LivestockEliminationActivity::class.java)
                intent.putExtras(bundle)
                requestCode = Constants.REQUEST_CODE_ELIMINATION
            }

            view!!.findViewById<TextFabHorizontal?>(R.id.fab_group_movement)?.id -> {
                setCrashlyticsEventWithCustomAttribute(
                    FabricEvent.LIVESTOCK_GROUP_MOVEMENT,
                    FabricCustomAttributeType.ANIMAL_TYPE,
                    animalType
                )

                bundle.putBoolean("livestockGroupMovement", true)
                bundle.putString("acSetOfAnimalType", animalType)

                intent = Intent(requireActivity(), LivestockMovementAddActivity::class.java)
                intent.putExtras(bundle)

                requestCode = Constants.REQUEST_CODE_LIVESTOCK_MOVEMENT
            }

            view!!.findViewById<TextFabHorizontal?>(R.id.fab_add_vet_diary)?.id -> {
                setCrashlyticsEventWithCustomAttribute(
                    FabricEvent.LIVESTOCK_GROUP_VET_DIARY,
                    FabricCustomAttributeType.ANIMAL_TYPE,
                    animalType
                )

                bundle.putString("animalType", animalType)
                // The health screen is opened in group mode through isGroup.
                bundle.putBoolean("isGroup", true)

                intent = Intent(requireActivity(), LivestockHealthAddSwipeActivity::class.java)
                intent.putExtras(bundle)

                requestCode = Constants.REQUEST_CODE_VET
            }

            view!!.findViewById<TextFabHorizontal?>(R.id.fab_add_weighing)?.id -> {
                setCrashlyticsEventWithCustomAttribute(
                    FabricEvent.LIVESTOCK_GROUP_WEIGHING,
                    FabricCustomAttributeType.ANIMAL_TYPE,
                    animalType
                )

                bundle.putString("animalType", animalType)

                intent = Intent(requireActivity(), LivestockWeighingGroupActivity::class.java)
                intent.putExtras(bundle)

                requestCode = Constants.REQUEST_CODE_WEIGHING
            }

            view!!.findViewById<TextFabHorizontal?>(R.id.fab_add_feeding)?.id -> {
                setCrashlyticsEventWithCustomAttribute(
                    FabricEvent.LIVESTOCK_GROUP_FEEDING,
                    FabricCustomAttributeType.ANIMAL_TYPE,
                    animalType
                )

                bundle.putString("animalType", animalType)

                intent = Intent(requireActivity(), LivestockFeedingSwipeActivity::class.java)
                intent.putExtras(bundle)
                requestCode = Constants.REQUEST_CODE_FEEDING
            }

            else -> {
                return
            }
        }

        // After launching, the FAB items are hidden without changing the background (shouldBlur
        // false) and the main button is reset. On return, onResume hides the items again and
        // clears the blurred background.
        startActivityForResult(intent, requestCode)
        setFabsVisible(false, false)
        view!!.findViewById<TextFabHorizontal?>(R.id.multiple_actions)
            ?.setMenuButtonToOriginalState(true)
    }

    /**
     * Shows or hides the FAB items and, only when shouldBlur is true, toggles the translucent,
     * clickable background behind them. Horses never get the feeding or weighing buttons; every
     * other type follows visible.
     */
    private fun setFabsVisible(visible: Boolean, shouldBlur: Boolean) {
        view!!.findViewById<TextFabHorizontal?>(R.id.fab_add_livestock)?.setFabVisible(visible)
        view!!.findViewById<TextFabHorizontal?>(R.id.fab_group_elimination)
            ?.setFabVisible(visible)
        view!!.findViewById<TextFabHorizontal?>(R.id.fab_group_movement)?.setFabVisible(visible)
        view!!.findViewById<TextFabHorizontal?>(R.id.fab_add_vet_diary)?.setFabVisible(visible)

        if (shouldBlur) {
            if (visible) {
                view!!.findViewById<RelativeLayout?>(R.id.rl_fab_background_livestock_list)
                    ?.setBackgroundColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.white_transparent
                        )
                    )
                view!!.findViewById<RelativeLayout?>(R.id.rl_fab_background_livestock_list)
                    ?.isClickable = true
            } else {
                view!!.findViewById<RelativeLayout?>(R.id.rl_fab_background_livestock_list)
                    ?.setBackgroundResource(0)
                view!!.findViewById<RelativeLayout?>(R.id.rl_fab_background_livestock_list)
                    ?.isClickable = false
            }
        }

        if (animalType == Constants.getLivestockTypeHorses()) {
            view!!.findViewById<TextFabHorizontal?>(R.id.fab_add_feeding)?.setFabVisible(false)
        } else {
            view!!.findViewById<TextFabHorizontal?>(R.id.fab_add_feeding)?.setFabVisible(visible)
        }

        when {
            animalType == Constants.getLivestockTypeHorses() -> {
                view!!.findViewById<TextFabHorizontal?>(R.id.fab_add_weighing)
                    ?.setFabVisible(false)
            }
            animalType != Constants.getLivestockTypeHorses() -> {
                view!!.findViewById<TextFabHorizontal?>(R.id.fab_add_weighing)
                    ?.setFabVisible(visible)
            }
        }

        // This repeats what the when above already set for pigs and for sheep and goats, so
        // weighing follows visible for those types.
        if (animalType == Constants.getLivestockTypePig() ||
            animalType == Constants.getLivestockTypeSheepAndGoats()
        ) {
            view!!.findViewById<TextFabHorizontal?>(R.id.fab_add_weighing)?.setFabVisible(visible)
        }
    }

    /**
     * The hosting context must implement IGetDetails. Otherwise a ClassCastException naming the
     * context is thrown when the fragment attaches.
     */
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        detailsListener = try {
            context as IGetDetails?
        } catch (e: ClassCastException) {
            throw ClassCastException("${context!!} must implement IGetDetails")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each resume starts a download when online and collapses the FAB menu, which also clears the
     * blurred background left by a launch.
     */
    override fun onResume() {
        super.onResume()

        loadOfflineData()
        setFabsVisible(false, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            Constants.REQUEST_CODE_LIVESTOCK_DETAILS -> {
                // A details result is handled only when it succeeded and no search result is still
                // waiting for its list emission. The message comes from the first flag that is
                // set, and if no flag is set no message is shown.
                if (resultCode == Activity.RESULT_OK && !isFromSearch) {
                    loadOfflineData()
                    if (data != null) {
                        val eliminationSucceeded = data.getBooleanExtra("elimination", false)
                        val eliminationCanceled =
                            data.getBooleanExtra("eliminationCancel", false)
                        val eliminationReversed =
                            data.getBooleanExtra("eliminationReversal", false)
                        val purchaseReversed =
                            data.getBooleanExtra("purchaseReversal", false)

                        val text: String

                        if (eliminationSucceeded) {
                            text = getString(R.string.toast_elimination_success)
                        } else if (eliminationCanceled) {
                            text = getString(R.string.livestock_cancel_elimination_success)
                        } else if (eliminationReversed) {
                            text = getString(R.string.disposal_reversal_succesful)
                        } else if (purchaseReversed) {
                            text = getString(R.string.purchase_reversal_succesful)
                        } else {
                            return
                        }

                        SnackBarUtil.showSimpleSnackBarGreen(
                            view!!.findViewById(R.id.recyclerview),
                            text
                        )
                    }
                }
            }
            // Each group-operation result shows its own success text on RESULT_OK through
            // showResultSnackBar, which then reloads the data.
            Constants.REQUEST_CODE_LIVESTOCK_REGISTER -> {
                if (resultCode == Activity.RESULT_OK) {
                    showResultSnackBar(data, R.string.register_succesful)
                }
            }
            Constants.REQUEST_CODE_ELIMINATION -> {
                if (resultCode == Activity.RESULT_OK) {
                    showResultSnackBar(data, R.string.toast_elimination_success)
                }
            }
            Constants.REQUEST_CODE_LIVESTOCK_MOVEMENT -> {
                if (resultCode == Activity.RESULT_OK) {
                    showResultSnackBar(data, R.string.livestock_move_successful)
                }
            }
            Constants.REQUEST_CODE_VET -> {
                if (resultCode == Activity.RESULT_OK) {
                    showResultSnackBar(data, R.string.livestock_vet_diary_success)
                }
            }
            Constants.REQUEST_CODE_WEIGHING -> {
                if (resultCode == Activity.RESULT_OK) {
                    showResultSnackBar(data, R.string.weight_report_send_successfully)
                }
            }
            Constants.REQUEST_CODE_FEEDING -> {
                if (resultCode == Activity.RESULT_OK) {
                    showResultSnackBar(data, R.string.feeding_send_successfully)
                }
            }
            Constants.REQUEST_CODE_LIVESTOCK_SEARCH -> {
                if (resultCode == Activity.RESULT_OK) {
                    // ID and name are always wrapped in percent signs for a substring match. The
                    // other search fields go through addWildcards and are matched exactly when
                    // they are non-empty.
                    val searchId = "%" + data?.getStringExtra("id") + "%"
                    val searchName = "%" + data?.getStringExtra("name") + "%"
                    val searchBreed = addWildcards(data?.getStringExtra("breed"))
                    val searchBook = addWildcards(data?.getStringExtra("herd"))
                    val searchOrientation = addWildcards(data?.getStringExtra("orientation"))
                    val searchHealthStatus =
                        addWildcards(data?.getStringExtra("health"))

                    // data is assumed non-null on RESULT_OK. When isElim is set, the result must
                    // also carry since and before as DateTime values for the eliminated-animals
                    // query.
                    if (data!!.getBooleanExtra("isElim", false)) {

                        val eliminationDateSince: DateTime =
                            data.getSerializableExtra("since") as DateTime
                        val eliminationDateBefore: DateTime =
                            data.getSerializableExtra("before") as DateTime

                        livestockListFragmentViewModel.getAllLivestockEliminatedWithDates(
                            animalType!!,
                            searchBreed,
                            searchId,
                            searchName,
                            searchBook,
                            searchOrientation,
                            searchHealthStatus,
                            eliminationDateSince,
                            eliminationDateBefore
                        )
                    } else {
                        livestockListFragmentViewModel.getAllLivestockNotEliminated(
                            animalType!!,
                            searchBreed,
                            searchId,
                            searchName,
                            searchBook,
                            searchOrientation,
                            searchHealthStatus
                        )
                    }

                    //for managing empty list.
                    noMatchPending = true
                    // Both flags are set after the query call. The next list emission reads
                    // noMatchPending to pick the empty text and then clears isFromSearch.
                    isFromSearch = true
                }
            }
        }
    }

    /**
     * The same error dialog is used for every missing task parameter checked in
     * onFabLayoutClicked.
     */
    private fun showMissingTaskDataDialog() {
        val bundle = Bundle()
        bundle.putString("dialogTitle", getString(R.string.error_message))
        bundle.putString("dialogMessage", getString(R.string.error_missing_task_data))
        bundle.putBoolean("showPositiveButton", true)

        val dialog = BaseDialog()
        dialog.arguments = bundle

        dialog.show(fragmentManager, "dialogFemaleReproduction")
    }

    /**
     * Returns the tablet adapter's items when that adapter exists and otherwise the phone
     * adapter's. If neither adapter has been created yet, which is the case before
     * setupPagedAdapter runs, it throws NullPointerException.
     */
    fun getArrayInRecyclerview(): ArrayList<LiveStockRoom> =
        tabletAdapter?.getArray() ?: phoneAdapter?.getArray()?: throw NullPointerException()
}
