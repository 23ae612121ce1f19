/*
 * Shows one livestock record as a scrolling list of labelled rows, with a bottom sheet of action
 * buttons and an options menu for elimination, editing, reversals and NFC writing. The animal
 * comes from saved state, fragment arguments or setStock. populateView then rebuilds the row list,
 * the adapter, the toolbar title and which buttons are visible. Buttons and menu items open other
 * screens with startActivityForResult, and onActivityResult turns their request codes into
 * snackbars, server calls or a refresh. Elimination cancel, elimination reversal and purchase
 * reversal go through RestClient when online and are stored as an OfflineRequest otherwise; after
 * a successful server call, tablets notify the host's IReplaceFragments while phones finish the
 * host activity with a result flag.
 */
package si.ralsaren.farming.livestock.details

import android.app.Activity.RESULT_OK
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.CollapsingToolbarLayout
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.google.gson.Gson
import org.joda.time.DateTime
import org.json.JSONObject
import retrofit.Callback
import retrofit.RetrofitError
import retrofit.client.Response
import si.ralsaren.db_room.model.TfaParamRoom
import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.db_room.view_model.livestock.LivestockDetailsViewModel
import si.ralsaren.farming.BaseFragment
import si.ralsaren.farming.R
import si.ralsaren.farming.fabric.FabricEvent
import si.ralsaren.farming.glass.activity.TestGlassActivity
import si.ralsaren.farming.livestock.LivestockCreateRecordActivity
import si.ralsaren.farming.livestock.elimination.LivestockEliminationActivity
import si.ralsaren.farming.livestock.elimination.LivestockEliminationCancelDialog
import si.ralsaren.farming.livestock.elimination.LivestockEliminationReverseDialog
import si.ralsaren.farming.livestock.elimination.model.EliminationReversal
import si.ralsaren.farming.livestock.elimination.model.LivestockEliminationCancelJson
import si.ralsaren.farming.livestock.elimination.model.PurchaseReversal
import si.ralsaren.farming.livestock.health.LivestockHealthListActivity
import si.ralsaren.farming.livestock.milk.LivestockMilkProductionActivity
import si.ralsaren.farming.livestock.model.IRefreshList
import si.ralsaren.farming.livestock.model.IReplaceFragments
import si.ralsaren.farming.livestock.model.LivestockDetailsObject
import si.ralsaren.farming.livestock.movement.LivestockMovementActivity
import si.ralsaren.farming.livestock.register.LivestockRegisterSwipeActivity
import si.ralsaren.farming.livestock.reproduction.LivestockReproductionActivity
import si.ralsaren.farming.livestock.task.LivestockTaskListActivity
import si.ralsaren.farming.livestock.weighing.LivestockWeighingActivity
import si.ralsaren.farming.misc.constants.Constants
import si.ralsaren.farming.misc.dialogs.BaseDialog
import si.ralsaren.farming.misc.nfc.NFCWriteActivity
import si.ralsaren.farming.misc.utils.DateUtil
import si.ralsaren.farming.misc.utils.ReboundUtil
import si.ralsaren.farming.misc.utils.SnackBarUtil
import si.ralsaren.farming.request_manager.RequestDownloaded
import si.ralsaren.offline.model.request.OfflineRequest
import si.ralsaren.offline.network.ResponseHelper
import si.ralsaren.rest.RestClient
import si.ralsaren.test.OfflineRequestDownloadTest
import java.util.Formatter
import java.util.Locale

/**
 * Serves as the click listener for every bottom-sheet button and for the shadow view, and as the
 * yes/no listener for BaseDialog; of the three dialog callbacks only the positive one acts.
 */
class LivestockDetailsFragment : BaseFragment(), View.OnClickListener, BaseDialog.DialogYesNoListener
{
  // Set in onAttach only when the host activity implements IReplaceFragments; while null,
  // notifyReplaceFragments does nothing.
  private var replaceFragmentsListener : IReplaceFragments? = null
  // Set in onAttach only when the host activity implements IRefreshList; while null,
  // refreshOfflineList reloads data but notifies no one.
  private var refreshListListener : IRefreshList? = null
  // Read from the isTablet boolean resource in onCreateView; it picks the layout, whether the
  // collapsing toolbar is used, and whether a successful server call refreshes panes or finishes
  // the activity.
  private var isTablet = false
  private var dateUtil : DateUtil? = null
  // True while the bottom sheet is expanded as last reported to the sheet callback; it starts
  // false, matching a sheet that opens collapsed.
  private var sheetExpanded = false
  // Copied from the animal's acSetOfAnimalType in onCreateView and when a "Livestock" argument is
  // read; it decides the detail rows, the header image and whether weighing is shown.
  private var animalType : String? = null
  // The record on display; null means nothing is selected, so onClick shows a snackbar,
  // populateView does nothing and no options menu is built.
  private var livestock : LiveStockRoom? = null
  private var collapsingToolbar : CollapsingToolbarLayout? = null
  private var buttonsLayout : LinearLayout? = null
  private var bottomSheetBehavior : BottomSheetBehavior<*>? = null
  private var healthButton : LinearLayout? = null
  private var reproductionButton : LinearLayout? = null
  private var milkProductionButton : LinearLayout? = null
  private var moveHistoryButton : LinearLayout? = null
  private var createRecordButton : LinearLayout? = null
  private var weighingButton : LinearLayout? = null
  private var taskButton : LinearLayout? = null
  private var upArrow : ImageView? = null
  private var shadowLayout : RelativeLayout? = null
  // Filled asynchronously by the observer in setupViews; onClick reads its task fields before
  // allowing the reproduction screen, so until it loads every check sees null.
  private var tfaParam : TfaParamRoom? = null
  private var appActivity : AppCompatActivity? = null
  private var recyclerView : RecyclerView? = null
  // Created empty in onCreateView and refilled in place by buildDetailsList; the adapter is built
  // over this same list, and clearData edits its rows directly.
  private var details : ArrayList<LivestockDetailsObject>? = null
  private var adapter : LivestockDetailsRecyclerAdapter? = null
  // Filled by the cancel-elimination observer and read by cancelElimination for the animal list
  // and count sent to the server.
  private var selectedAnimals : ArrayList<LiveStockRoom>? = null
  // The LiveData observed for the last cancel dialog, kept only so its observers can be removed
  // before the next request.
  private var eliminationCancelData : LiveData<List<LiveStockRoom>>? = null

  // Obtained from the activity's ViewModelProviders scope in onCreateView, so it is shared with
  // other fragments of the same activity and must exist before setupViews runs.
  private lateinit var viewModel : LivestockDetailsViewModel

  /**
   * Updates visibility of buttons
   */
  private fun updateButtonVisibility()
  {
    // Nothing to decide without an animal; the buttons keep their previous visibility.
    if (livestock == null) {
      return
    }
    
    // When acIsAutoID equals "T", only create-record is offered; health, milk and reproduction
    // become INVISIBLE and keep their space, while move history, weighing and task become GONE and
    // free theirs.
    if (livestock?.acIsAutoID != null && livestock?.acIsAutoID == "T")
    {
      createRecordButton?.visibility = View.VISIBLE
      healthButton?.visibility = View.INVISIBLE
      milkProductionButton?.visibility = View.INVISIBLE
      reproductionButton?.visibility = View.INVISIBLE
      moveHistoryButton?.visibility = View.GONE
      weighingButton?.visibility = View.GONE
      taskButton?.visibility = View.GONE
      return
    }
    createRecordButton?.visibility = View.GONE
    healthButton?.visibility = View.VISIBLE
    moveHistoryButton?.visibility = View.VISIBLE
    // Any acSex other than "1", including null, shows milk and reproduction; "1" hides both and
    // returns before the species check.
    if (livestock?.acSex == null || livestock?.acSex != "1")
    {
      milkProductionButton?.visibility = View.VISIBLE
      reproductionButton?.visibility = View.VISIBLE
    }
    else
    {
      milkProductionButton?.visibility = View.GONE
      reproductionButton?.visibility = View.GONE
      return
    }
    // For pigs and horses milk production is hidden again while reproduction stays. Example: acSex
    // "2" on a pig ends with health, move history and reproduction visible and milk gone. Weighing
    // and task are not touched on this path, so they keep what the layout or setupViews gave them.
    if (!livestock?.isPigOrHorse()!!) {
      return
    }
    milkProductionButton?.visibility = View.GONE
  }
  
  // Loads the animal from a bundle; a null bundle changes nothing.
  private fun handleArguments(bundle : Bundle?)
  {
    bundle ?: return
    
    if (bundle.containsKey("Livestock"))
    {
      livestock = bundle.getSerializable("Livestock") as LiveStockRoom?
      animalType = livestock?.acSetOfAnimalType
    }
    // Read after the "Livestock" entry, so "fromEdit" wins when both are present; this entry does
    // not update animalType.
    if (bundle.containsKey("fromEdit")) {
      livestock = bundle.getSerializable("fromEdit") as LiveStockRoom?
    }
    
    // When "sendToGlassNfc" is present, TestGlassActivity starts right away with the incoming
    // bundle as its extras.
    if (bundle.containsKey("sendToGlassNfc"))
    {
      val livestockArgument = Bundle()
      livestockArgument.putSerializable("Livestock", livestock)
      val intent = Intent(activity, TestGlassActivity::class.java)
      intent.putExtras(bundle)
      startActivity(intent)
    }
  }
  
  // Must run after viewModel is assigned in onCreateView; it starts loading TfaParam and keeps the
  // latest emission in tfaParam.
  private fun setupViews(view : View)
  {
    dateUtil = DateUtil()
    viewModel.loadTfaParam()
    viewModel.tfaParam.observe(this, object : Observer<TfaParamRoom> {
      override fun onChanged(room : TfaParamRoom?) {
        tfaParam = room
      }
    })
    buttonsLayout = view.findViewById(R.id.linear_layout_buttons)
    // BottomSheetBehavior.from throws unless buttonsLayout sits in a CoordinatorLayout and has a
    // bottom-sheet behaviour in the layout, which both layouts must provide.
    bottomSheetBehavior = BottomSheetBehavior.from(buttonsLayout!!)
    upArrow = view.findViewById(R.id.iv_up_arrow)
    shadowLayout = view.findViewById(R.id.rl_shadow)
    shadowLayout?.setOnClickListener(this)
    healthButton = view.findViewById(R.id.button_livestock_health)
    healthButton?.setOnClickListener(this)
    // Each button is given both this fragment as click listener and a ReboundUtil instance that is
    // not stored.
    ReboundUtil(healthButton)
    weighingButton = view.findViewById(R.id.button_weighing)
    weighingButton?.setOnClickListener(this)
    ReboundUtil(weighingButton)
    reproductionButton = view.findViewById(R.id.button_livestock_reproduction)
    reproductionButton?.setOnClickListener(this)
    ReboundUtil(reproductionButton)
    milkProductionButton = view.findViewById(R.id.button_livestock_milk_production)
    milkProductionButton?.setOnClickListener(this)
    ReboundUtil(milkProductionButton)
    moveHistoryButton = view.findViewById(R.id.button_livestock_move_history)
    moveHistoryButton?.setOnClickListener(this)
    ReboundUtil(moveHistoryButton)
    createRecordButton = view.findViewById(R.id.button_livestock_create_record)
    createRecordButton?.setOnClickListener(this)
    ReboundUtil(createRecordButton)
    taskButton = view.findViewById(R.id.button_task)
    taskButton?.setOnClickListener(this)
    ReboundUtil(taskButton)
    // The callback only rotates the arrow; the sheet's actual state changes come from the user or
    // from the shadow-view click in onClick.
    bottomSheetBehavior
      ?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback()
    {
      override fun onStateChanged(bottomSheet : View, newState : Int)
      {
        // The sheetExpanded flag makes sure the arrow rotates only once for each real
        // transition, even if the callback fires again for the same state.
        if (newState == BottomSheetBehavior.STATE_COLLAPSED && sheetExpanded)
        {
          upArrow?.animate()?.rotationBy(180F)
          sheetExpanded = false
        }
        if (newState == BottomSheetBehavior.STATE_EXPANDED && !sheetExpanded)
        {
          upArrow?.animate()?.rotationBy(180F)
          sheetExpanded = true
        }
      }

      override fun onSlide(bottomSheet : View, slideOffset : Float) {}
    })
    // Writes a fixed help identifier under "helpIdKey" each time the view is set up.
    preferenceManager.setStringPrefs("helpIdKey", "1004687")
    // Weighing is made visible only for cows; for other types it keeps the layout's own
    // visibility, and updateButtonVisibility may still hide it for auto-ID records.
    if (animalType != null && animalType == Constants.getLivestockTypeCow()) {
      weighingButton?.visibility = View.VISIBLE
    }
  }
  
  // Queues an operation for later sending: requestName identifies the operation, title is a string
  // resource used as its label, and the timestamp is the current time formatted by DateUtil. The
  // green snackbar confirms storage, not delivery.
  private fun saveOfflineRequest(
    requestName : String, title : Int,
    animalName : String?, json : String?
  )
  {
    val dateUtil = DateUtil()
    val now = DateTime.now()
    val currentDate = dateUtil.getFormattedDateAndTime(now.millis)
    val offlineRequest = OfflineRequest(
      context,
      requestName,
      getString(title),
      animalName,
      json,
      currentDate
    )
    offlineRequest.save()
    SnackBarUtil.showSimpleSnackBarGreen(recyclerView, getString(R.string.added_to_offline))
  }

  
  // Asks the view model for a count tied to the given elimination type; the observer shows the
  // elimination-reversal item in the passed menu once that count is above zero. It runs on each
  // options-menu build, attaching one more observer each time.
  private fun observeEliminationTypes(requestName : String, menu : Menu?)
  {
    viewModel.getEliminationType(requestName)
    viewModel.eliminationType.observe(
      this,
      EliminationReversalObserver(menu))
  }
  
  // On a successful ResponseHelper status, tablets show a snackbar and ask the host to replace
  // fragments, while phones return RESULT_OK with "eliminationReversal" true and close the
  // activity. A failed status or network failure shows a retry message and leaves the screen open.
  private fun sendEliminationReversal(reversal : EliminationReversal)
  {
    RestClient.getApiService().sendEliminationReversalRequest(
      reversal,
      object : Callback<JSONObject>
      {
        override fun success(jsonObject : JSONObject, response : Response)
        {
          dismissProgressDialog()
          if (ResponseHelper(response).isSuccess)
          {
            if (isTablet)
            {
              SnackBarUtil.showSimpleSnackBarGreen(recyclerView, getString(R.string.disposal_reversal_succesful))
              notifyReplaceFragments()
            }
            else
            {
              val resultIntent = Intent()
              resultIntent.putExtra("eliminationReversal", true)
              activity?.setResult(RESULT_OK, resultIntent)
              activity?.finish()
            }
          }
          else {
            SnackBarUtil.showSimpleSnackBar(recyclerView, getString(R.string.error_try_again))
          }
        }

        override fun failure(error : RetrofitError)
        {
          SnackBarUtil.showSimpleSnackBar(recyclerView, getString(R.string.error_try_again))
        }
      })
  }
  
  // Shows the progress dialog first and dismisses it in both callbacks. On success, phones finish
  // with "eliminationCancel" true in the result; tablets stay and get their panes replaced through
  // the host.
  private fun sendEliminationCancel(json : LivestockEliminationCancelJson)
  {
    showProgressDialog()
    RestClient.getApiService().sendEliminationCancelRequest(
      json,
      object : Callback<JSONObject>
      {
        override fun success(jsonObject : JSONObject, response : Response)
        {
          dismissProgressDialog()
          if (ResponseHelper(response).isSuccess)
          {
            // The success snackbar is shown for both device types; tablets show it a second time
            // in the branch below.
            SnackBarUtil.showSimpleSnackBarGreen(recyclerView, getString(R.string.livestock_cancel_elimination_success))
            if (isTablet)
            {
              SnackBarUtil.showSimpleSnackBarGreen(recyclerView, getString(R.string.livestock_cancel_elimination_success))
              notifyReplaceFragments()
            }
            else
            {
              val resultIntent = Intent()
              resultIntent.putExtra("eliminationCancel", true)
              activity?.setResult(RESULT_OK, resultIntent)
              activity?.finish()
            }
          }
          else {
            SnackBarUtil.showSimpleSnackBar(recyclerView, getString(R.string.error_try_again))
          }
        }

        override fun failure(error : RetrofitError)
        {
          dismissProgressDialog()
          SnackBarUtil.showSimpleSnackBar(recyclerView, getString(R.string.error_try_again))
        }
      })
  }
  
  // Same flow as the other server calls, with the progress dialog dismissed in both callbacks;
  // phones return "purchaseReversal" true to the caller.
  private fun sendPurchaseReversal(reversal : PurchaseReversal)
  {
    showProgressDialog()
    RestClient.getApiService().sendPurchaseReversalRequest(
      reversal,
      object : Callback<JSONObject>
      {
        override fun success(jsonObject : JSONObject, response : Response)
        {
          dismissProgressDialog()
          if (ResponseHelper(response).isSuccess)
          {
            if (isTablet)
            {
              SnackBarUtil.showSimpleSnackBarGreen(recyclerView, getString(R.string.purchase_reversal_succesful))
              notifyReplaceFragments()
            }
            else
            {
              val resultIntent = Intent()
              resultIntent.putExtra("purchaseReversal", true)
              activity?.setResult(RESULT_OK, resultIntent)
              activity?.finish()
            }
          }
          else {
            SnackBarUtil.showSimpleSnackBar(recyclerView, getString(R.string.error_try_again))
          }
        }

        override fun failure(error : RetrofitError)
        {
          dismissProgressDialog()
          SnackBarUtil.showSimpleSnackBar(recyclerView, getString(R.string.error_try_again))
        }
      })
  }
  
  // Runs after the cancel dialog is confirmed. It joins toStringWithDelimiter of every animal
  // loaded by showCancelEliminationDialog into acAnimalList, keyed by the current animal's
  // acMoveKeyElim, and sends the count as text. Example: three loaded animals give anAnimalCount
  // "3".
  private fun cancelElimination()
  {
    var moveKeyOfElim = ""
    if (selectedAnimals != null)
    {
      for (livestock in selectedAnimals!!) {
        moveKeyOfElim += livestock.toStringWithDelimiter()
      }
    }
    val json = LivestockEliminationCancelJson()
    json.acSetOfAnimalType = livestock?.acSetOfAnimalType
    json.acKey = livestock?.acMoveKeyElim
    json.acAnimalList = moveKeyOfElim
    json.anAnimalCount = selectedAnimals?.size.toString()
    // Online sends at once; offline stores the same JSON object through Gson under
    // "cancelAnimalsElimination2".
    if (connectionUtil.isOnline())
    {
      sendEliminationCancel(json)
    }
    else
    {
      var animalName = livestock?.acAnimal
      // More than one animal labels the offline entry with the group text; a single animal keeps
      // its acAnimal as the label.
      if (selectedAnimals?.size!! > 1) {
        animalName = getString(R.string.text_group)
      }
      val jsonNew = Gson().toJson(json)
      saveOfflineRequest("cancelAnimalsElimination2",
        R.string.cancel_elimination, animalName!!, jsonNew)
    }
  }
  
  // The item animator is removed, so each adapter swap in populateView redraws without change
  // animations; fixed size is off because the row count varies by animal type.
  private fun setupRecyclerView(view : View)
  {
    recyclerView = view.findViewById(R.id.livestock_details_recyclerview)
    recyclerView?.setHasFixedSize(false)
    recyclerView?.itemAnimator = null
  }
  
  // Only the current animal's acMoveKeyElim is sent. Online goes straight to the server; offline
  // queues the Gson form under "stornoAnimalsElimination", labelled with acAnimal.
  private fun reverseElimination()
  {
    val reversal = EliminationReversal()
    reversal.acMoveKeyElim = livestock?.acMoveKeyElim
    val isOnline = connectionUtil.isOnline()
    if (isOnline) {
      sendEliminationReversal(reversal)
    } else if (!isOnline)
    {
      val animalName = livestock?.acAnimal
      val jsonNew = Gson().toJson(reversal)
      saveOfflineRequest("stornoAnimalsElimination",
        R.string.livestock_elim_reversal_title, animalName!!, jsonNew)
    }
  }
  
  // Only acMoveKeyArrival is sent. Online goes to the server; offline queues the Gson form under
  // "stornoAnimalsArrival", labelled with acAnimal.
  private fun reversePurchase()
  {
    val reversal = PurchaseReversal()
    reversal.acMoveKeyArrival = livestock?.acMoveKeyArrival
    val isOnline = connectionUtil.isOnline()
    if (isOnline) {
      sendPurchaseReversal(reversal)
    } else if (!isOnline)
    {
      val animalName = livestock?.acAnimal
      val jsonNew = Gson().toJson(reversal)
      saveOfflineRequest("stornoAnimalsArrival",
        R.string.purchase_reversal, animalName!!, jsonNew)
    }
  }
  
  // Loads all animals of this type that share the current acMoveKeyElim. Every emission replaces
  // selectedAnimals and opens a fresh confirmation dialog listing them, so a later database change
  // while observed shows the dialog again.
  private fun showCancelEliminationDialog()
  {
    // The view model hands out a new LiveData on each call, so the previous one is released here.
    eliminationCancelData?.removeObservers(this)
    viewModel.getAllEliminatedLivestock(animalType, livestock?.acMoveKeyElim)
    eliminationCancelData = viewModel.livestoctEliminationCancel
    viewModel.livestoctEliminationCancel.observe(
      this,
      object : Observer<List<LiveStockRoom>?>
      {
        override fun onChanged(list : List<LiveStockRoom>?)
        {
          selectedAnimals = ArrayList(list)
          val eliminatedAnimalsString = StringBuilder()
          if (selectedAnimals != null)
          {
            for (stock in selectedAnimals!!) {
              // Each animal becomes one line of the dialog message, separated by "<br>" tags.
              eliminatedAnimalsString.append(stock.getAcAnimalAndName()).append("<br>")
            }
          }
          
          val bundle = Bundle()
          bundle.putString("dialogMessage", eliminatedAnimalsString.toString())
          val dialog = LivestockEliminationCancelDialog()
          dialog.arguments = bundle
          // onActivityResult handles this request code, and RESULT_OK there calls
          // cancelElimination, which reads the selectedAnimals set just above.
          dialog.setTargetFragment(this@LivestockDetailsFragment, Constants.REQUEST_CODE_ELIMINATION_CANCEL)
          dialog.show(fragmentManager, "dialogCancelElim")
        }
      })
  }
  
  // The localized message is a format string that receives acMoveKeyElim, formatted in the default
  // locale.
  private fun showReverseEliminationDialog()
  {
    val bundle = Bundle()
    val sb = StringBuilder()
    val formatter = Formatter(sb, Locale.getDefault())
    val message = getString(R.string.livestock_elim_reversal_message)
    formatter.format(message, livestock?.acMoveKeyElim)
    bundle.putString("dialogMessage", sb.toString())
    // Pops the top entry of the activity's back stack before the dialog is shown.
    activity?.supportFragmentManager?.popBackStack()
    val dialog = LivestockEliminationReverseDialog()
    dialog.arguments = bundle
    // onActivityResult maps this request code with RESULT_OK to reverseElimination.
    dialog.setTargetFragment(this, Constants.REQUEST_CODE_ELIMINATION_REVERSAL)
    dialog.show(fragmentManager, "dialogReverseElim")
  }
  
  // reversePurchase is reached both from onActivityResult with this request code and from
  // onDialogPositiveButton when the dialog id is "dialogPurchaseReversal".
  private fun showPurchaseReversalDialog()
  {
    val dialog = LivestockPurchaseReversalDialog()
    dialog.setTargetFragment(this, Constants.REQUEST_CODE_PURCHASE_REVERSAL)
    dialog.show(activity?.supportFragmentManager, "dialogPurchaseReversal")
  }
  
  // Informational dialog with only a positive button; its tag "dialogSelectAnimal" is not acted on
  // in onDialogPositiveButton.
  private fun showSelectAnimalDialog()
  {
    val args = Bundle()
    args.putString("dialogTitle", getString(R.string.select_animal))
    args.putString("dialogMessage", getString(R.string.select_animal_text))
    args.putBoolean("showPositiveButton", true)
    val dialog = BaseDialog()
    dialog.arguments = args
    dialog.show(activity?.supportFragmentManager, "dialogSelectAnimal")
  }
  
  // Used by the send-to-glass menu item: the same NFC writer as the write-to-nfc item but with
  // isGlass set to 'T'. Its result comes back under REQUEST_CODE_NFC_WRITE and only shows a
  // snackbar.
  private fun startNfcWrite()
  {
    val bundle = Bundle()
    bundle.putSerializable("Livestock", livestock)
    bundle.putChar("isGlass", 'T')
    val intent = Intent(activity, NFCWriteActivity::class.java)
    intent.putExtras(bundle)
    startActivityForResult(intent, Constants.REQUEST_CODE_NFC_WRITE)
  }
  
  // Opens the register screen in edit mode with the animal and its type; REQUEST_CODE_EDIT results
  // end in refreshAfterResult when RESULT_OK.
  private fun startEditLivestock()
  {
    val bundle = Bundle()
    bundle.putSerializable("Livestock", livestock)
    bundle.putString("animalType", animalType)
    bundle.putBoolean("LivestockEdit", true)
    val intent = Intent(
      activity, LivestockRegisterSwipeActivity::class.java)
    intent.putExtras(bundle)
    startActivityForResult(intent, Constants.REQUEST_CODE_EDIT)
  }
  
  // Starts a single-animal elimination, since the group flag is false; the result is handled under
  // REQUEST_CODE_ELIMINATION.
  private fun startEliminationActivity()
  {
    val bundle = Bundle()
    bundle.putSerializable("Livestock", livestock)
    bundle.putBoolean("livestockGroupElimination", false)
    val intent = Intent(activity, LivestockEliminationActivity::class.java)
    intent.putExtras(bundle)
    startActivityForResult(intent, Constants.REQUEST_CODE_ELIMINATION)
  }
  
  // Does nothing offline. Online, tablets rebuild panes through the host, while phones reload the
  // local list and ask the host to refresh.
  private fun refreshAfterResult()
  {
    if (connectionUtil.isOnline())
    {
      if (isTablet) {
        notifyReplaceFragments()
      } else if (!isTablet) {
        refreshOfflineList()
      }
    }
  }
  
  // Without an IReplaceFragments host this is a no-op, so tablet refreshes then never happen.
  private fun notifyReplaceFragments()
  {
    if (replaceFragmentsListener != null) {
      replaceFragmentsListener!!.replaceFragments()
    }
  }
  
  // Requires an attached activity because of activity!!. It starts the list reload and then calls
  // refreshList(true) on the host if it implements IRefreshList.
  private fun refreshOfflineList()
  {
    val offlineRequestDownload = OfflineRequestDownloadTest(activity!!)
    offlineRequestDownload.getLivestockListRoom()
    if (refreshListListener != null) {
      refreshListListener!!.refreshList(true)
    }
  }
  
  // Only phones use the collapsing toolbar; collapsingToolbar is assigned only in the phone branch
  // of onCreateView, so it stays null on tablets.
  private fun updateToolbarTitle()
  {
    if (!isTablet)
    {
      if (collapsingToolbar != null) {
        collapsingToolbar!!.title = livestock?.getAcAnimalAndName()
      }
    }
  }
  
  // Shown when a task code that reproduction needs is missing from tfaParam; the dialog tag is
  // reused as it stands.
  private fun showMissingTaskDataDialog()
  {
    val bundle = Bundle()
    bundle.putString("dialogTitle", getString(R.string.error_message))
    bundle.putString("dialogMessage", getString(R.string.error_missing_task_data))
    bundle.putBoolean("showPositiveButton", true)
    val dialog = BaseDialog()
    dialog.arguments = bundle
    dialog.show(fragmentManager, "dialogFemaleReproduction")
  }
  
  // Returns when no animal is set or the fragment is not added, so setStock before attachment only
  // stores the record and onCreateView later fills the view.
  private fun populateView()
  {
    if (livestock == null || !isAdded) {
      return
    }
    activity?.invalidateOptionsMenu()
    updateToolbarTitle()
    buildDetailsList()
    // A new adapter is built each time over the shared details list, after buildDetailsList has
    // refilled it.
    adapter = LivestockDetailsRecyclerAdapter(context, details, isTablet)
    val layoutManager = LinearLayoutManager(appActivity)
    layoutManager.orientation = LinearLayoutManager.VERTICAL
    recyclerView?.layoutManager = layoutManager
    recyclerView?.adapter = adapter
    recyclerView?.invalidateItemDecorations()
    activity?.invalidateOptionsMenu()
    updateToolbarTitle()
    buttonsLayout!!.visibility = View.VISIBLE
    // Phones then overwrite the title set by updateToolbarTitle: "acAnimal (acName)" when acName
    // is non-empty, else acAnimal alone. Example: acAnimal "SI 123" and acName "B" give "SI 123
    // (B)".
    if (!isTablet)
    {
      val nameIsNotEmpty = livestock?.acName != null && livestock?.acName!!.isNotEmpty()
      if (nameIsNotEmpty && collapsingToolbar != null)
      {
        collapsingToolbar!!.title = "${livestock?.acAnimal} " + "(${livestock!!.acName})"
      }
      else if (!nameIsNotEmpty && collapsingToolbar != null)
      {
        collapsingToolbar!!.title = livestock?.acAnimal
      }
    }
    // Called last, so button visibility always matches the animal just shown.
    updateButtonVisibility()
  }
  
  // Rebuilds the rows in display order: status, birth date, elimination date only when one exists,
  // sex, breed, purpose, location, then species rows and parent rows. Rows with an empty value and
  // true as third argument carry the "details" and "parent register" titles.
  private fun buildDetailsList()
  {
    details?.clear()
    details?.add(LivestockDetailsObject(
      getString(R.string.animal_status_name),
      livestock?.getAnimalStatusName(
        context!!),
      true,
      livestock?.acStatusHealth,
      livestock?.isEliminated()))
    details?.add(LivestockDetailsObject(
      getString(R.string.date_of_birth),
      DateUtil.getLocalStringFromObjectNew(livestock?.adDateBirth, context!!), false, null, null))
    if (livestock?.adDateOfElim != null)
    {
      details?.add(LivestockDetailsObject(
        getString(R.string.elimination_date),
        DateUtil.getLocalStringFromObjectNew(livestock?.adDateOfElim, context!!), false, null, null))
    }
    details?.add(LivestockDetailsObject(
      getString(R.string.livestock_sex), livestock?.getAcSexName(
      context!!), false, null, null))
    details?.add(LivestockDetailsObject(
      getString(R.string.breed),
      livestock?.acBreed, false, null, null))
    details?.add(LivestockDetailsObject(
      getString(R.string.purpose_orientation),
      livestock?.orientationName, false, null, null))
    
    details?.add(LivestockDetailsObject(
      getString(R.string.location),
      livestock?.acGmid, false, null, null))
    // Every type except cows, including a null animalType, gets the "details" title row.
    if (animalType != Constants.getLivestockTypeCow())
    {
      details?.add(LivestockDetailsObject(
        getString(R.string.details), "", true, null, null))
    }
    // Sheep and goats show colour, birth ID, internal mark and genotype; horses show colour and
    // transponder; pigs show only the internal mark.
    if (animalType == Constants.getLivestockTypeSheepAndGoats())
    {
      details?.add(LivestockDetailsObject(
        getString(R.string.sheeps_and_goats_color),
        livestock?.getAcColorAtBirth(
          context!!), false, null, null))
      details?.add(LivestockDetailsObject(
        getString(R.string.sheeps_and_goats_birth_id),
        livestock?.getAcBirthID(
          context!!), false, null, null))
      details?.add(LivestockDetailsObject(
        getString(R.string.livestock_sheeps_pigs_internal_mark),
        livestock?.getAcName(
          context!!), false, null, null))
      details?.add(LivestockDetailsObject(
        getString(R.string.sheeps_and_goats_genotype),
        livestock?.getAcGenotype(
          context!!), false, null, null))
    }
    if (animalType == Constants.getLivestockTypeHorses())
    {
      details?.add(LivestockDetailsObject(
        getString(R.string.sheeps_and_goats_color),
        livestock?.getAcColorAtBirth(
          context!!), false, null, null))
      details?.add(LivestockDetailsObject(
        getString(R.string.transponder),
        livestock?.getAcTransponderCode(
          context!!), false, null, null))
    }
    if (animalType == Constants.getLivestockTypePig())
    {
      details?.add(LivestockDetailsObject(
        getString(R.string.livestock_sheeps_pigs_internal_mark),
        livestock?.getAcName(
          context!!), false, null, null))
    }
    details?.add(
      LivestockDetailsObject(getString(R.string.livestock_parent_register), "", true, null, null))
    details?.add(LivestockDetailsObject(
      getString(R.string.mother_id),
      livestock?.getAcMotherID(
        context!!), false, null, null))
    // Parent names are added only for types other than pig, sheep/goats and horses, which means
    // cows or a null type.
    if (animalType != Constants.getLivestockTypePig()
      && animalType != Constants.getLivestockTypeSheepAndGoats()
      && animalType != Constants.getLivestockTypeHorses())
    {
      details?.add(LivestockDetailsObject(
        getString(R.string.mother_name),
        livestock?.getAcMotherName(
          context!!), false, null, null))
    }
    details?.add(LivestockDetailsObject(
      getString(R.string.father_id),
      livestock?.getAcFatherID(
        context!!), false, null, null))
    if (animalType != Constants.getLivestockTypePig()
      && animalType != Constants.getLivestockTypeSheepAndGoats()
      && animalType != Constants.getLivestockTypeHorses())
    {
      details?.add(LivestockDetailsObject(
        getString(R.string.father_name),
        livestock?.getAcFatherName(
          context!!), false, null, null))
    }
    // Pigs, sheep/goats and horses stop here. Example: a cow ends with mother ID, mother name,
    // father ID, father name and father SID, while a pig has only mother ID and father ID.
    if (animalType == Constants.getLivestockTypePig()
      || animalType == Constants.getLivestockTypeSheepAndGoats()
      || animalType == Constants.getLivestockTypeHorses()) {
      return
    }
    details?.add(LivestockDetailsObject(
      getString(R.string.reproduction_father_SID),
      livestock?.getAcFatherSID(
        context!!), false, null, null))
  }
  
  // Blanks each row's data in place rather than removing rows, redraws, then forgets the animal so
  // clicks report that nothing is selected. Requires details to have been created in onCreateView.
  private fun clearData()
  {
    for (detailsObject in details!!) {
      detailsObject.data = ""
    }
    adapter?.notifyDataSetChanged()
    livestock = null
  }
  
  override fun onActivityResult(
    requestCode : Int,
    resultCode : Int,
    data : Intent?
  )
  {
    // Branches that return are handled fully; the three listed codes, edit, and create-record when
    // it does not return fall out of the when to the shared refresh below.
    super.onActivityResult(requestCode, resultCode, data)
    when (requestCode)
    {
      // reproduction, movement history and health list only trigger a refresh
      Constants.REQUEST_CODE_REPRODUCTION, Constants.REQUEST_CODE_LIVESTOCK_MOVEMENT, Constants.REQUEST_CODE_VET -> {}
      Constants.REQUEST_CODE_NFC_WRITE ->
      {
        // NFC write results only confirm with a snackbar and never refresh.
        if (resultCode == RESULT_OK)
        {
          SnackBarUtil.showSimpleSnackBarGreen(
            recyclerView, getString(R.string.nfc_livestock_added))
          return
        }
        return
      }
      Constants.REQUEST_CODE_ELIMINATION ->
      {
        if (resultCode == RESULT_OK)
        {
          // addToOffline means the elimination was queued as an offline request, so no success
          // flow runs; on phones the activity stays open.
          if (data != null && data.getBooleanExtra("addToOffline", false))
          {
            SnackBarUtil.showSimpleSnackBarGreen(recyclerView, getString(R.string.added_to_offline))
          }
          else
          {
            if (isTablet)
            {
              SnackBarUtil.showSimpleSnackBarGreen(recyclerView, getString(R.string.toast_elimination_success))
              notifyReplaceFragments()
            }
            else
            {
              val resultIntent = Intent()
              resultIntent.putExtra("elimination", true)
              activity?.setResult(RESULT_OK, resultIntent)
              activity?.finish()
            }
          }
        }
        return
      }
      Constants.REQUEST_CODE_EDIT ->
      {
        if (resultCode == RESULT_OK)
        {
          // Edit falls through to the refresh even when the change was stored offline;
          // refreshAfterResult itself skips offline devices.
          if (data != null && data.getBooleanExtra("addToOffline", false)) {
            SnackBarUtil.showSimpleSnackBarGreen(recyclerView, getString(R.string.added_to_offline))
          } else
          {
            SnackBarUtil.showSimpleSnackBarGreen(recyclerView, getString(R.string.editing_succesful))
          }
        }
      }
      Constants.REQUEST_CODE_CREATE_RECORD ->
      {
        if (resultCode == RESULT_OK && data != null)
        {
          if (data.getBooleanExtra("addToOffline", false))
          {
            SnackBarUtil.showSimpleSnackBarGreen(recyclerView, getString(R.string.added_to_offline))
            return
          }
          else
          {
            // A returned animalId replaces acAnimal in memory before the refresh; the rows and
            // title are not rebuilt in this method.
            val animalID = data.getStringExtra("animalId")
            if (animalID != null)
            {
              livestock?.acAnimal = animalID
            }
          }
        }
        else
        {
          return
        }
      }
      Constants.REQUEST_CODE_ELIMINATION_CANCEL ->
      {
        if (resultCode == RESULT_OK) {
          cancelElimination()
        }
        return
      }
      Constants.REQUEST_CODE_ELIMINATION_REVERSAL ->
      {
        if (resultCode == RESULT_OK) {
          reverseElimination()
        }
        return
      }
      Constants.REQUEST_CODE_PURCHASE_REVERSAL ->
      {
        if (resultCode == RESULT_OK) {
          reversePurchase()
        }
        return
      }
      else -> return
    }
    // Only RESULT_OK leads to a refresh; cancelled child screens leave the view as it is.
    if (resultCode != RESULT_OK) {
      return
    }
    refreshAfterResult()
  }
  
  // The host may implement either listener; a host that is neither makes each cast throw, the
  // exception is swallowed and that listener stays null.
  override fun onAttach(context: Context?)
  {
    super.onAttach(context)
    try {
      replaceFragmentsListener = context as IReplaceFragments?
    }
    catch (ignore : ClassCastException) {
    }
    try {
      refreshListListener = context as IRefreshList?
    } catch (ignore : ClassCastException) {
    }
  }
  
  // Matches the clicked view's id against each stored button. Buttons that expect a result set
  // intent and requestCode and fall to the single startActivityForResult at the end, while milk,
  // weighing and task start plainly and return.
  override fun onClick(view : View)
  {
    if (livestock == null)
    {
      SnackBarUtil.showSimpleSnackBar(recyclerView, getString(R.string.livestock_not_selected))
      return
    }
    
    val bundle = Bundle()
    bundle.putSerializable("Livestock", livestock)
    val intent : Intent
    val requestCode : Int
    if (healthButton != null && view.id == healthButton?.id)
    {
      setCrashlyticsEvent(FabricEvent.LIVESTOCK_HEALTH)
      intent = Intent(activity, LivestockHealthListActivity::class.java)
      intent.putExtras(bundle)
      requestCode = Constants.REQUEST_CODE_VET
    }
    else if (milkProductionButton != null && view.id == milkProductionButton?.id)
    {
      setCrashlyticsEvent(FabricEvent.LIVESTOCK_MILK_PRODUCTION)
      intent = Intent(activity, LivestockMilkProductionActivity::class.java)
      intent.putExtras(bundle)
      startActivity(intent)
      return
    }
    else if (reproductionButton != null && view.id == reproductionButton?.id)
    {
      // Reproduction needs four task codes in tfaParam; if tfaParam has not loaded yet, the first
      // check already sees null and the missing-data dialog appears.
      if (tfaParam?.acLiveStockTaskInsemination == null)
      {
        showMissingTaskDataDialog()
        return
      }
      if (tfaParam?.acLiveStockTaskPregnancyCheck == null)
      {
        showMissingTaskDataDialog()
        return
      }
      if (tfaParam?.acLiveStockTaskDryOff == null)
      {
        showMissingTaskDataDialog()
        return
      }
      if (tfaParam?.acLiveStockTaskBirth == null)
      {
        showMissingTaskDataDialog()
        return
      }
      
      // Pigs under the "MK" localization preference also need the E. coli treatment and
      // dehermetization task codes.
      if (preferenceManager.getStringPrefs("localization") ==
        "MK" && animalType == Constants.getLivestockTypePig())
      {
        if (tfaParam?.acLiveStockTaskEcoliTreatment == null)
        {
          showMissingTaskDataDialog()
          return
        }
        if (tfaParam?.acLiveStockTaskDehermetization == null)
        {
          showMissingTaskDataDialog()
          return
        }
      }
      setCrashlyticsEvent(FabricEvent.LIVESTOCK_MILK_REPRODUCTION)
      intent = Intent(activity, LivestockReproductionActivity::class.java)
      intent.putExtras(bundle)
      requestCode = Constants.REQUEST_CODE_REPRODUCTION
    }
    else if (moveHistoryButton != null && view.id == moveHistoryButton?.id)
    {
      setCrashlyticsEvent(FabricEvent.LIVESTOCK_MOVE_HISTORY)
      intent = Intent(activity, LivestockMovementActivity::class.java)
      intent.putExtras(bundle)
      requestCode = Constants.REQUEST_CODE_LIVESTOCK_MOVEMENT
    }
    else if (createRecordButton != null && view.id == createRecordButton?.id)
    {
      setCrashlyticsEvent(FabricEvent.LIVESTOCK_CREATE_RECORD)
      intent = Intent(activity, LivestockCreateRecordActivity::class.java)
      intent.putExtras(bundle)
      requestCode = Constants.REQUEST_CODE_CREATE_RECORD
    }
    else if (weighingButton != null && view.id == weighingButton?.id)
    {
      setCrashlyticsEvent(FabricEvent.LIVESTOCK_WEIGHING)
      intent = Intent(activity, LivestockWeighingActivity::class.java)
      intent.putExtras(bundle)
      startActivity(intent)
      return
    }
    else if (taskButton != null && view.id == taskButton?.id)
    {
      setCrashlyticsEvent(FabricEvent.LIVESTOCK_TASK)
      intent = Intent(activity, LivestockTaskListActivity::class.java)
      intent.putExtras(bundle)
      startActivity(intent)
      return
    }
    else
    {
      // Tapping the shadow toggles the sheet: a collapsed sheet expands, any other state
      // collapses, and the callback in setupViews then rotates the arrow.
      if (shadowLayout != null && view.id == shadowLayout?.id)
      {
        val isExpand = bottomSheetBehavior != null && bottomSheetBehavior!!
          .state == BottomSheetBehavior.STATE_COLLAPSED
        if (isExpand) {
          if (bottomSheetBehavior != null) {
            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
          }
        } else if (!isExpand) {
          bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
      }
      return
    }
    startActivityForResult(intent, requestCode)
  }
  
  // Nothing is built without an animal. A non-eliminated animal gets the elimination menu, with
  // NFC and glass items hidden on devices without NFC; an eliminated one gets the
  // cancel-elimination menu. findItem returns null for items the inflated menu lacks, so those
  // later calls then do nothing.
  override fun onCreateOptionsMenu(menu : Menu?, inflater : MenuInflater?)
  {
    if (livestock == null) {
      return
    }
    if (!livestock!!.isEliminated())
    {
      inflater?.inflate(R.menu.option_menu_elimination, menu)
      // If the fragment is not added, this returns before the auto-ID, home, reversal and arrival
      // checks.
      if (!isAdded)
        return
      if (!activity!!.packageManager
        .hasSystemFeature(PackageManager.FEATURE_NFC))
      {
        menu?.findItem(R.id.option_item_write_to_nfc)?.isVisible = false
        menu?.findItem(R.id.option_item_send_to_glass)?.isVisible = false
      }
    }
    else if (inflater != null) {
      inflater.inflate(R.menu.option_menu_cancel_elimination, menu)
    }
    
    // Auto-ID records, where acIsAutoID equals "T", cannot be edited or written to NFC.
    if (livestock?.acIsAutoID != null && livestock?.acIsAutoID == "T")
    {
      menu?.findItem(R.id.option_item_edit_livestock)?.isVisible = false
      menu?.findItem(R.id.option_item_write_to_nfc)?.isVisible = false
    }
    // Elimination is offered only when getHomeGmidBoolean is true.
    if (!livestock?.getHomeGmidBoolean()!!)
    {
      menu?.findItem(R.id.option_item_elimination)?.isVisible = false
    }
    // The elimination-reversal item is made visible only after observeEliminationTypes reports a
    // count above zero for this type name.
    val eliminationTypeCode = livestock?.acTypeOfElimName
    if (eliminationTypeCode != null) {
      observeEliminationTypes(eliminationTypeCode, menu)
    }
    // Arrival type "PR" shows purchase reversal; a null arrival type hides editing.
    if (livestock?.acTypeArrival != null)
    {
      if (livestock?.acTypeArrival == "PR") {
        menu?.findItem(R.id.option_item_purchase_reversal)?.isVisible = true
      }
    }
    else {
      menu?.findItem(R.id.option_item_edit_livestock)?.isVisible = false
    }
  }
  
  override fun onCreateView(
    inflater : LayoutInflater,
    container : ViewGroup?,
    savedInstanceState : Bundle?
  ) : View? {
    // Order matters below: saved state is read first, then handleArguments may replace the animal
    // from arguments, and views are built before populateView fills them.
    setCrashlyticsScreenName(javaClass.simpleName)
    if (savedInstanceState != null && savedInstanceState.containsKey("Livestock")) {
      livestock = savedInstanceState.getSerializable("Livestock") as LiveStockRoom?
    }
    if (livestock != null) {
      animalType = livestock?.acSetOfAnimalType
    }
    // details must exist before populateView and clearData use it.
    details = ArrayList()
    isTablet = resources.getBoolean(R.bool.isTablet)
    appActivity = activity as AppCompatActivity?
    viewModel = ViewModelProviders.of(appActivity!!).get(LivestockDetailsViewModel::class.java)
    handleArguments(arguments)
    dateUtil = DateUtil()
    // Tablets inflate a layout without the collapsing toolbar set-up, so no toolbar or header
    // image is configured there.
    val v = when (isTablet) {
      true -> inflater.inflate(R.layout.fragment_livestock_details_tablet, container, false)
      false -> {
        inflater.inflate(R.layout.fragment_livestock_details, container, false)
          .apply{
            // This block will be run on false.
            if (userVisibleHint)
            {
              val toolbar = findViewById<Toolbar>(R.id.toolbar)
              toolbar!!.visibility = View.VISIBLE
              appActivity?.setSupportActionBar(toolbar)
              appActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
            collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout)
            collapsingToolbar?.setExpandedTitleTextAppearance(R.style.collapsingToolbarTitle)
            val toolbarHeader = findViewById<ImageView>(R.id.toolbarImageView)
            
            // The header image follows the animal type; any other type keeps the layout's default
            // image.
            when (animalType) {
              Constants.getLivestockTypeCow() -> toolbarHeader!!.setImageDrawable(
                  ContextCompat.getDrawable(activity!!, R.drawable.cows)
                )
              Constants.getLivestockTypeSheepAndGoats() -> toolbarHeader!!.setImageDrawable(
                  ContextCompat.getDrawable(activity!!, R.drawable.ic_goats)
                )
              Constants.getLivestockTypeHorses() -> toolbarHeader!!.setImageDrawable(
                  ContextCompat.getDrawable(activity!!, R.drawable.ic_horses)
                )
              Constants.getLivestockTypePig() -> toolbarHeader!!.setImageDrawable(
                  ContextCompat.getDrawable(activity!!, R.drawable.ic_pigs)
                )
            }
          }
      }
    
    }

    setupRecyclerView(v)
    setupViews(v)
    populateView()
    // Options are requested after populateView, so onCreateOptionsMenu sees the loaded animal.
    setHasOptionsMenu(true)
    return v
  }

  override fun onDestroyView()
  {
    super.onDestroyView()
  }

  // Negative and neutral answers from BaseDialog are ignored.
  override fun onDialogNegativeButton(dialogId : String) {}

  override fun onDialogNeutralButton(dialogId : String) {}

  // Only the purchase-reversal dialog id triggers an action; other positive answers, such as the
  // select-animal dialog, do nothing.
  override fun onDialogPositiveButton(dialogId : String?)
  {
    if (dialogId != null && dialogId == "dialogPurchaseReversal") {
      reversePurchase()
    }
  }

  // Phones repopulate when the "getOfflineAnimalLivestockRoom" download completes; tablets ignore
  // this event.
  override fun onEvent(event : RequestDownloaded)
  {
    super.onEvent(event)
    if (!isTablet && event.operation == "getOfflineAnimalLivestockRoom") {
      populateView()
    }
  }

  // The result of super is returned for every item, handled or not.
  override fun onOptionsItemSelected(item : MenuItem?) : Boolean
  {
    val itemId = item!!.itemId
    when {
      // Elimination and both NFC items fall back to the select-animal dialog when no animal is
      // set; edit and the dialog items rely on the menu only existing with an animal.
      itemId == R.id.option_item_elimination -> {
        setCrashlyticsEvent(FabricEvent.LIVESTOCK_ELIMINATION)
        if (livestock == null) {
          showSelectAnimalDialog()
        } else {
          startEliminationActivity()
        }
      }
      item.itemId == R.id.option_item_edit_livestock -> {
        setCrashlyticsEvent(FabricEvent.LIVESTOCK_EDIT_CARD)
        startEditLivestock()
      }
      item.itemId == R.id.option_item_cancel_elimination -> {
        setCrashlyticsEvent(FabricEvent.LIVESTOCK_ELIMINATION_CANCEL)
        showCancelEliminationDialog()
      }
      item.itemId == R.id.option_item_elimination_reversal -> {
        setCrashlyticsEvent(FabricEvent.LIVESTOCK_ELIMINATION_REVERSAL)
        showReverseEliminationDialog()
      }
      item.itemId == R.id.option_item_purchase_reversal -> {
        setCrashlyticsEvent(FabricEvent.LIVESTOCK_PURCHASE_REVERSAL)
        showPurchaseReversalDialog()
      }
      item.itemId == R.id.option_item_send_to_glass -> {
        if (livestock == null) {
          showSelectAnimalDialog()
        } else {
          startNfcWrite()
        }
      }
      // Builds the same NFC intent as startNfcWrite but without the glass flag, and records the
      // NFC event first.
      item.itemId == R.id.option_item_write_to_nfc -> {
        if (livestock != null) {
          setCrashlyticsEvent(FabricEvent.NFC_WRITE)
          val bundle = Bundle()
          bundle.putSerializable("Livestock", livestock)
          val intent = Intent(activity, NFCWriteActivity::class.java)
          intent.putExtras(bundle)
          startActivityForResult(intent, Constants.REQUEST_CODE_NFC_WRITE)
        } else {
          showSelectAnimalDialog()
        }
      }
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onSaveInstanceState(outState : Bundle)
  {
    super.onSaveInstanceState(outState)
    // Restored in onCreateView before arguments are read, so arguments present on recreation
    // replace it.
    outState.putSerializable("Livestock", livestock)
  }

  // Lets a host switch the shown animal: a bundle loads and shows the new one, while null blanks
  // the rows and clears the selection.
  fun setStock(bundle : Bundle?)
  {
    if (bundle != null)
    {
      handleArguments(bundle)
      populateView()
      return
    }
    clearData()
  }
  
  // May be called before the view exists; it returns then, and onCreateView does the same toolbar
  // set-up on phones when the hint is set.
  override fun setUserVisibleHint(isVisibleToUser : Boolean)
  {
    super.setUserVisibleHint(isVisibleToUser)
    appActivity = activity as AppCompatActivity?
    if (view == null || appActivity == null) {
      return
    }
    
    val toolbar = view?.findViewById<Toolbar>(R.id.toolbar)
    toolbar?.visibility = View.VISIBLE
    appActivity?.setSupportActionBar(toolbar)
    appActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
  }

  // Holds the menu it was built for, so it updates that instance even after the menu is rebuilt.
  private class EliminationReversalObserver(
    private val menu : Menu?) : Observer<Int>
  {
    override fun onChanged(count : Int?)
    {
      updateReversalMenuItem(count)
    }
    
    private fun updateReversalMenuItem(count : Int?)
    {
      // Only a positive count changes the menu; zero or less leaves the item as it is and never
      // hides it again.
      if (count!! > 0) {
        val item = menu?.findItem(R.id.option_item_elimination_reversal)
        item?.isVisible = true
      }
    }
  }
}
