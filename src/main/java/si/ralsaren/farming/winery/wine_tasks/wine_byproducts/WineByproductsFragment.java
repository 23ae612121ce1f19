/*
 * Runs the wine or oil section of a cellar task screen; the task kind read from the fragment
 * arguments decides which lists exist and how row actions change totals. Pressing tasks keep
 * picked wines and byproducts with a wine share and a byproduct share in percent; racking and
 * blending pair a source and a target container list; bottling fills one container list; other
 * processing tasks show issued rows beside received copies. Row callbacks, picker activity results
 * and quantity dialog results become quantity changes sent to the host activity's info fragment.
 * makeWineMainRequest flattens the chosen rows into a WineWorkOrderItem, and lists and percentages
 * are kept across recreation through the saved instance state.
 */
package si.ralsaren.farming.winery.wine_tasks.wine_byproducts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

import si.ralsaren.farming.BaseFragment;
import si.ralsaren.farming.R;
import si.ralsaren.farming.agriculture.model.UsedMaterial;
import si.ralsaren.farming.goods.model.PackingSlipWarehouses;
import si.ralsaren.farming.misc.constants.Constants;
import si.ralsaren.farming.misc.custom_widgets.ButtonWithTitle;
import si.ralsaren.farming.misc.utils.SnackBarUtil;
import si.ralsaren.farming.winery.CellarSwipeActivity;
import si.ralsaren.farming.winery.model.CellarByproductItem;
import si.ralsaren.farming.winery.model.Wine;
import si.ralsaren.farming.winery.model.WineProcessed;
import si.ralsaren.farming.winery.model.WineSort;
import si.ralsaren.farming.winery.model.WineSpecification;
import si.ralsaren.farming.winery.model.WineWorkOrderItem;
import si.ralsaren.farming.winery.wine_tasks.ICheckContainers;
import si.ralsaren.farming.winery.wine_tasks.IDeleteEditRow;
import si.ralsaren.farming.winery.wine_tasks.WineTaskSwipeActivity;
import si.ralsaren.farming.winery.wine_tasks.info.ItemQuantityDialog;
import si.ralsaren.farming.winery.wine_tasks.info.WineTaskInfoFragment;

/**
 * Row adapters call back into this fragment through IDeleteEditRow.buttonPressed and
 * ICheckContainers.checkContainers, and both ButtonWithTitle views route their main and delete
 * buttons to onClick, which tells them apart by the custom ids set in bindViews.
 */
public class WineByproductsFragment extends BaseFragment implements IDeleteEditRow, View.OnClickListener, ICheckContainers {

	private final String logTag = "WineByproductsFragment";

	private TextView wineForProcessingView;
	private TextView processedWineView;
	private ButtonWithTitle wineButton;
	private ListView byproductsListView;
	private ButtonWithTitle byproductsButton;

	/**
	 * Set only from the "acIdentEnum" argument; nearly every method branches on it, and bindViews
	 * uses it to decide which of the adapter fields below get created.
	 */
	private CellarSwipeActivity.WineIdent wineIdent;

	/**
	 * Created in bindViews only for grape or oil pressing; in every other task these two stay
	 * null.
	 */
	private WineAdapter wineAdapter;
	private ByproductsAdapter byproductsAdapter;
	/**
	 * Created only for the processing tasks in the last bindViews case; the issued list holds the
	 * loaded rows and the received list holds copies built from them in getProcessedWine.
	 */
	private ProcessedWineAdapter issuedWineAdapter;
	private ProcessedWineAdapter receivedWineAdapter;

	/**
	 * Racking and blending create both; bottling creates only targetContainerAdapter and shows it
	 * in the upper list, so bottling code reads the target adapter.
	 */
	private FromToContainerAdapter sourceContainerAdapter;
	private FromToContainerAdapter targetContainerAdapter;

	/**
	 * Last result of Wine.getWine; in pressing it is filtered and handed to WineActivity, in
	 * racking and blending its entries become target rows through addWinesAsProcessed.
	 */
	private ArrayList<Wine> wineList;
	/**
	 * Wines returned from WineActivity; each add or remove here is paired with the same change in
	 * wineAdapter so the two stay in step.
	 */
	private ArrayList<Wine> selectedWines;
	/**
	 * A byproduct moves from availableByproducts to selectedByproducts when picked and back when
	 * removed; index 0 of the available list holds a "select" placeholder added on load.
	 */
	private ArrayList<CellarByproductItem> availableByproducts;
	private ArrayList<CellarByproductItem> selectedByproducts;
	/**
	 * Loaded once with a "select" placeholder at index 0, then passed unchanged to
	 * ByproductsActivity.
	 */
	private ArrayList<PackingSlipWarehouses> warehouses;
	/**
	 * Source rows loaded by getWineBlending; saved so onCreateView can put them back into the new
	 * source adapter.
	 */
	private ArrayList<WineProcessed> blendingWines;

	/**
	 * Starts at 100; after byproduct changes it is recomputed as 100 minus byproductsPercent, e.g.
	 * byproducts 12.5 gives wine 87.5.
	 */
	private double winePercent = 100;
	/**
	 * Snapshot of the info fragment's unallocated quantity, taken when the wine button is pressed
	 * and forwarded to WineActivity.
	 */
	private double unallocatedWine;
	private double byproductsPercent;

	private String serialNumber;
	private String wineSortIdent;
	private String wineType;
	/**
	 * Sort ident passed to getWine; null when getWine is called from the pressing wine button, and
	 * used to rebuild target rows after recreation.
	 */
	private String processingIdent;

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
	                         @Nullable Bundle savedInstanceState) {
		//	[START CRASHLYTICS]
		setCrashlyticsScreenName(getClass().getSimpleName());
		//	[END CRASHLYTICS]

		View view = inflater.inflate(R.layout.fragment_cellar_wine_and_byproducts, container, false);

		// Read before bindViews because bindViews chooses adapters by wineIdent.
		Bundle bundle = getArguments();
		if (bundle != null && bundle.containsKey("acIdentEnum")) {
			wineIdent = (CellarSwipeActivity.WineIdent) bundle.getSerializable("acIdentEnum");
		}

		// Must run before the restore steps below, since the addAll calls need the adapters
		// created here.
		bindViews(view);

		// Each key matches one written in onSaveInstanceState; a fresh start leaves these fields
		// null so the loads below run.
		if (savedInstanceState != null) {
			availableByproducts = (ArrayList<CellarByproductItem>) savedInstanceState.getSerializable("arrayByproductItems");
			selectedByproducts = (ArrayList<CellarByproductItem>) savedInstanceState.getSerializable("arraySelectedByproductItems");

			wineList = (ArrayList<Wine>) savedInstanceState.getSerializable("arrayWine");
			selectedWines = (ArrayList<Wine>) savedInstanceState.getSerializable("arraySelectedWine");

			warehouses = (ArrayList<PackingSlipWarehouses>) savedInstanceState.getSerializable("arrayWarehouses");

			blendingWines = (ArrayList<WineProcessed>) savedInstanceState.getSerializable("arrayWineBlending");

			wineSortIdent = savedInstanceState.getString("wineSort");
			wineType = savedInstanceState.getString("wineType");
			serialNumber = savedInstanceState.getString("serialNumber");
			processingIdent = savedInstanceState.getString("acIdent");
			unallocatedWine = savedInstanceState.getDouble("unallocatedWineQuantity");
			winePercent = savedInstanceState.getDouble("winePercent");
			byproductsPercent = savedInstanceState.getDouble("byproductsPercent");
		}

		// For pressing, restored lists are copied back into the empty adapters bindViews just
		// made; on a fresh start empty lists are created and byproducts and warehouses are loaded
		// from the model.
		if (wineIdent == CellarSwipeActivity.WineIdent.acIdentGrapePressing ||
				wineIdent == CellarSwipeActivity.WineIdent.acIdentOilPressing) {
			if (selectedWines == null) {
				selectedWines = new ArrayList<>();
			} else {
				wineAdapter.addAll(selectedWines);
			}

			if (availableByproducts == null) {
				loadAvailableByproducts();
			}

			if (selectedByproducts == null) {
				selectedByproducts = new ArrayList<>();
			} else {
				byproductsAdapter.addAll(selectedByproducts);
			}

			if (warehouses == null) {
				loadWarehouses();
			}

		} else if (wineIdent == CellarSwipeActivity.WineIdent.acIdentWineBlending ||
				wineIdent == CellarSwipeActivity.WineIdent.acIdentOilBlending) {
			// For blending, restored source rows go back into the source list, and target rows are
			// rebuilt from wineList only when getWine had already run with a sort ident.
			if (blendingWines != null) {
				sourceContainerAdapter.addAll(blendingWines);
			}

			if (wineList != null && processingIdent != null) {
				addWinesAsProcessed(processingIdent);
			}
		}

		// Applies the titles for the current task, including restored percentages.
		updatePercentTitles();

		return view;
	}

	/**
	 * Writes every field under the key onCreateView reads back; a key renamed on one side only
	 * leaves that field null after recreation.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putSerializable("arrayByproductItems", availableByproducts);
		outState.putSerializable("arraySelectedByproductItems", selectedByproducts);

		outState.putSerializable("arraySelectedWine", selectedWines);
		outState.putSerializable("arrayWarehouses", warehouses);

		outState.putSerializable("arrayWineBlending", blendingWines);
		outState.putSerializable("arrayWine", wineList);

		outState.putString("wineSort", wineSortIdent);
		outState.putString("wineType", wineType);
		outState.putString("serialNumber", serialNumber);
		outState.putString("acIdent", processingIdent);
		outState.putDouble("unallocatedWineQuantity", unallocatedWine);
		outState.putDouble("winePercent", winePercent);
		outState.putDouble("byproductsPercent", byproductsPercent);

		super.onSaveInstanceState(outState);
	}

	/**
	 * Called by the row adapters; the first non-null of wine, item and wineProcessed picks the
	 * branch, and usedMaterial and wineSpecification are not read here.
	 */
	@Override
	public void buttonPressed(Wine wine, CellarByproductItem item, WineProcessed wineProcessed, UsedMaterial usedMaterial, WineSpecification wineSpecification) {
		if (wine != null) {

			// Subtracts the removed wine's share whenever the current value is zero or more, e.g.
			// 60 minus a 25 share leaves 35.
			if (winePercent >= 0) {
				winePercent -= wine.getWinePercent();
			}
			updatePercentTitles();

			WineTaskInfoFragment infoFragment = ((WineTaskSwipeActivity) getActivity()).getInfoFragment();
			if (infoFragment != null) {
		        // Pairs with onActivityResult, which passes plus the wine quantity when a wine is
		        // picked; here minus the same quantity is passed when it is removed.
		        infoFragment.setUnallocatedWineQuantity(-wine.getWineQuantity());
			}

			selectedWines.remove(wine);

		} else if (item != null) {

			// Removing a byproduct subtracts its share, e.g. byproducts at 20 minus an item at 5
			// leaves 15, and the wine share becomes 100 minus 15, so 85.
			if (byproductsPercent >= 0) {
				byproductsPercent -= item.getItemPercent();
			}
			// Percent, quantity and warehouse are cleared before the item goes back to the
			// available list so a later pick starts without old values.
			item.setItemPercent(0.0);
			item.setItemQuantity(null);
			item.setAcWarehouse("");
			availableByproducts.add(item);

			winePercent = 100 - byproductsPercent;
			updatePercentTitles();

			selectedByproducts.remove(item);

		} else if (wineProcessed != null) {

			WineTaskSwipeActivity wineTaskSwipeActivity = (WineTaskSwipeActivity) getActivity();

			//  Edit pressed
			if (wineProcessed.isEdit()) {
				WineProcessed processed = new WineProcessed();
				processed.setQuantity(wineProcessed.getQuantity());
				processed.copyValues2(wineProcessed);

				Bundle bundle = new Bundle();
				bundle.putSerializable("processedWine", processed);
				// Passes the info fragment's current unallocated quantity along with the copy.
				bundle.putDouble("unallocatedWine", ((WineTaskSwipeActivity) getActivity()).getInfoFragment().getUnallocatedWineQuantity());

				ItemQuantityDialog itemQuantityDialog = new ItemQuantityDialog();
				itemQuantityDialog.setArguments(bundle);
				// The target fragment and request code send the dialog's result to this fragment's
				// onActivityResult.
				itemQuantityDialog.setTargetFragment(this, Constants.REQUEST_CODE_ITEM_QUANTITY);
				itemQuantityDialog.show(getChildFragmentManager(), "dialogItemQuantity");

			//  Delete pressed
			} else {
				// Not an edit: selected rows add their quantity to the totals, unselected rows
				// take it back out with the opposite sign.
				if (wineProcessed.isSelected()) {
					if (wineIdent == CellarSwipeActivity.WineIdent.acIdentWineRacking || wineIdent == CellarSwipeActivity.WineIdent.acIdentWineBlending ||
							wineIdent == CellarSwipeActivity.WineIdent.acIdentOilBlending || wineIdent == CellarSwipeActivity.WineIdent.acIdentOilRacking) {

						if (wineProcessed.isFromContainer()) {
							// Selecting a racking source adds its quantity to the racking quantity
							// and its stock to the total, then drops any target row with the same
							// container subject; the unselected branch below adds such a row back.
							if (wineIdent == CellarSwipeActivity.WineIdent.acIdentWineRacking) {
								wineTaskSwipeActivity.getInfoFragment().setWineRackingQuantity(wineProcessed.getQuantity());
								wineTaskSwipeActivity.getInfoFragment().setTotalWineQuantity(wineProcessed.getAnStock());

								if (targetContainerAdapter != null && !targetContainerAdapter.isEmpty()) {
									for (int i = 0; i < targetContainerAdapter.getCount(); i++) {
										WineProcessed targetProcessedWine = targetContainerAdapter.getItem(i);
										if (targetProcessedWine != null) {
											if (wineProcessed.getAcWineContainerSubject() != null && wineProcessed.getAcWineContainerSubject().equals(targetProcessedWine.getAcWineContainerSubject())) {
												targetContainerAdapter.remove(targetProcessedWine);
											}
										}
									}
								}
							} else {
								// Blending source: the int cast drops the fraction, e.g. a
								// quantity of 12.7 passes -12 to the unallocated quantity while
								// 12.7 is added to the wine quantity.
								wineTaskSwipeActivity.getInfoFragment().setUnallocatedWineQuantity((int) -wineProcessed.getQuantity());
								wineTaskSwipeActivity.getInfoFragment().setWineQuantity(wineProcessed.getQuantity());
							}
						} else {
							//  Limit the quantity to what is still unallocated
							double unallocatedWineQuantity = wineTaskSwipeActivity.getInfoFragment().getUnallocatedWineQuantity();
							// Example: unallocated 500 and stock 300 give quantity 300;
							// unallocated 200 and stock 300 give quantity 200, the whole
							// unallocated amount.
							if (wineProcessed.getQuantity() == 0) {
								if (unallocatedWineQuantity - wineProcessed.getAnStock() > 0) {
									wineTaskSwipeActivity.getInfoFragment().setUnallocatedWineQuantity(wineProcessed.getAnStock());
									wineProcessed.setQuantity(wineProcessed.getAnStock());
								} else {
									wineTaskSwipeActivity.getInfoFragment().setUnallocatedWineQuantity((int) unallocatedWineQuantity);
									wineProcessed.setQuantity(unallocatedWineQuantity);
								}
							} else if (unallocatedWineQuantity - wineProcessed.getQuantity() > 0) {
								wineTaskSwipeActivity.getInfoFragment().setUnallocatedWineQuantity((int) wineProcessed.getQuantity());
							} else {
								wineTaskSwipeActivity.getInfoFragment().setUnallocatedWineQuantity((int) unallocatedWineQuantity);
								wineProcessed.setQuantity(unallocatedWineQuantity);
							}
							// Redraws the target list so the clamped quantity is shown.
							targetContainerAdapter.notifyDataSetChanged();
						}
					} else if (wineIdent == CellarSwipeActivity.WineIdent.acIdentWineBottling || wineIdent == CellarSwipeActivity.WineIdent.acIdentOilBottling) {
						// Both quantities change before setBottlesInLot recomputes the bottle
						// count, and only then is getNrOfBottles read to rescale the used
						// materials.
						wineTaskSwipeActivity.getInfoFragment().setSelectedWineQuantity(-wineProcessed.getQuantity());
						wineTaskSwipeActivity.getInfoFragment().setUnallocatedWineQuantity((int) -wineProcessed.getQuantity());
						wineTaskSwipeActivity.getInfoFragment().setBottlesInLot();
						wineTaskSwipeActivity.getUsedMaterialFragment().changeMaterialQuantity(wineTaskSwipeActivity.getInfoFragment().getNrOfBottles());
					} else {
						// In the processing tasks a selected issued row is added to the received
						// list and its stock is added to the processed quantity.
						receivedWineAdapter.add(wineProcessed);
						wineTaskSwipeActivity.getInfoFragment().setProcessedWineQuantity(false, wineProcessed.getAnStock());
					}

					// Shows the target list again; racking hides it in addWinesAsProcessed and
					// when no source remains checked.
					byproductsListView.setVisibility(View.VISIBLE);
				} else {
					if (wineIdent == CellarSwipeActivity.WineIdent.acIdentWineRacking || wineIdent == CellarSwipeActivity.WineIdent.acIdentOilRacking) {
						if (wineProcessed.isFromContainer()) {
							// Reverses the two additions made when this source row was selected,
							// using the same values with minus signs.
							wineTaskSwipeActivity.getInfoFragment().setWineRackingQuantity(-wineProcessed.getQuantity());
							wineTaskSwipeActivity.getInfoFragment().setTotalWineQuantity(-wineProcessed.getAnStock());

							// When the target list has rows but none for this container subject,
							// this row is added back to it; an empty target list gets nothing
							// added.
							if (targetContainerAdapter != null) {
								if (!targetContainerAdapter.isEmpty()) {
									boolean removed = false;
									for (int i = 0; i < targetContainerAdapter.getCount(); i++) {
										WineProcessed targetProcessedWine = targetContainerAdapter.getItem(i);
										assert targetProcessedWine != null;

										if (wineProcessed.getAcWineContainerSubject() != null && wineProcessed.getAcWineContainerSubject().equals(targetProcessedWine.getAcWineContainerSubject())) {
											removed = true;
										}
									}

									if (!removed) {
										targetContainerAdapter.add(wineProcessed);
									}
								}

								// With no source checked, every target row is set unselected with
								// quantity 0 and the target list is hidden.
								if (sourceContainerAdapter.countCheckedItems() == 0) {
									for (int i = 0; i < targetContainerAdapter.getCount(); i++) {
										WineProcessed targetWine = targetContainerAdapter.getItem(i);
										assert targetWine != null;
										targetWine.setSelected(false);
										targetWine.setQuantity(0);
									}
									byproductsListView.setVisibility(View.GONE);
								}
							}
						} else {
							// A deselected target row passes minus its quantity as an int to the
							// unallocated quantity, then its quantity is reset to 0.
							wineTaskSwipeActivity.getInfoFragment().setUnallocatedWineQuantity((int) -wineProcessed.getQuantity());
							wineProcessed.setQuantity(0);
						}

						if (targetContainerAdapter != null) {
							targetContainerAdapter.notifyDataSetChanged();
						}

					} else if (wineIdent == CellarSwipeActivity.WineIdent.acIdentWineBlending || wineIdent == CellarSwipeActivity.WineIdent.acIdentOilBlending) {
						if (wineProcessed.isFromContainer()) {
							// Reverses the blending source selection above with the opposite
							// signs.
							wineTaskSwipeActivity.getInfoFragment().setUnallocatedWineQuantity((int) wineProcessed.getQuantity());
							wineTaskSwipeActivity.getInfoFragment().setWineQuantity(-wineProcessed.getQuantity());

							// Once the last source is unchecked, the target adapter deselects its
							// rows.
							if (sourceContainerAdapter.countCheckedItems() == 0) {
								targetContainerAdapter.deselectItems();
							}

						} else {
							wineTaskSwipeActivity.getInfoFragment().setUnallocatedWineQuantity((int) -wineProcessed.getQuantity());
							wineProcessed.setQuantity(0);

							targetContainerAdapter.notifyDataSetChanged();
						}
					} else if (wineIdent == CellarSwipeActivity.WineIdent.acIdentWineBottling || wineIdent == CellarSwipeActivity.WineIdent.acIdentOilBottling) {
						// Same steps as the bottling selection above with the signs flipped, so
						// selecting and then deselecting a row cancels out.
						wineTaskSwipeActivity.getInfoFragment().setSelectedWineQuantity(wineProcessed.getQuantity());
						wineTaskSwipeActivity.getInfoFragment().setUnallocatedWineQuantity((int) wineProcessed.getQuantity());
						wineTaskSwipeActivity.getInfoFragment().setBottlesInLot();
						wineTaskSwipeActivity.getUsedMaterialFragment().changeMaterialQuantity(wineTaskSwipeActivity.getInfoFragment().getNrOfBottles());
					} else {
						// Removes every received row equal to this issued row by equalsObject and
						// subtracts its stock from the processed quantity.
						for (int i = 0; i < receivedWineAdapter.getCount(); i++) {
							WineProcessed processed = receivedWineAdapter.getItem(i);
							assert processed != null;

							if (processed.equalsObject(wineProcessed)) {
								wineTaskSwipeActivity.getInfoFragment().setProcessedWineQuantity(false, -processed.getAnStock());
								receivedWineAdapter.remove(processed);
							}
						}
					}
				}
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// 1500 is the request code getWine uses when it opens WineActivity.
		if (requestCode == 1500) {
			if (resultCode == Activity.RESULT_OK) {
				Bundle results = data.getExtras();
				if (results.containsKey("wineObject")) {
					WineTaskSwipeActivity wineTaskSwipeActivity = (WineTaskSwipeActivity) getActivity();
					// The picked wine takes the current sort ident and its quantity is added to
					// the unallocated quantity before it joins both wine lists.
					Wine wine = (Wine) results.getSerializable("wineObject");
					if (wine != null) {
						wine.setAcWineSortIdent(wineSortIdent);
						wineTaskSwipeActivity.getInfoFragment().setUnallocatedWineQuantity(wine.getWineQuantity());
					}
					selectedWines.add(wine);
					wineAdapter.add(wine);
				}
			}
		} else if (requestCode == 1600) {
			if (resultCode == Activity.RESULT_OK) {
				Bundle results = data.getExtras();
				if (results.containsKey("byproductObject")) {
					CellarByproductItem byproductItem = (CellarByproductItem) results.getSerializable("byproductObject");
					// The returned byproduct leaves the available list by the item's equals and
					// joins the selected list and its adapter.
					availableByproducts.remove(byproductItem);
					selectedByproducts.add(byproductItem);
					byproductsAdapter.add(byproductItem);
				}

				if (results.containsKey("wineCellarByproductPercent")) {
					// The returned byproduct share replaces the old one and the wine share becomes
					// its complement, e.g. 30 gives 70.
					byproductsPercent = results.getDouble("wineCellarByproductPercent");
					winePercent = 100 - byproductsPercent;

					updatePercentTitles();
				}
			}
		} else if (requestCode == Constants.REQUEST_CODE_ITEM_QUANTITY) {
			if (resultCode == Activity.RESULT_OK) {
				Bundle resultData = data.getExtras();
				if (resultData.containsKey("processedWine")) {
					WineProcessed processed = (WineProcessed) resultData.getSerializable("processedWine");

					if (processed != null) {
						double volume = 0;
						ArrayAdapter<WineProcessed> activitySelectedAdapter;

						// Picks the list the edited row lives in: bottling forces the target list,
						// which is the one bottling shows; racking and blending choose source or
						// target by the row's flag; other tasks use the received list.
						if (wineIdent == CellarSwipeActivity.WineIdent.acIdentWineRacking || wineIdent == CellarSwipeActivity.WineIdent.acIdentWineBlending ||
								wineIdent == CellarSwipeActivity.WineIdent.acIdentWineBottling || wineIdent == CellarSwipeActivity.WineIdent.acIdentOilBlending ||
								wineIdent == CellarSwipeActivity.WineIdent.acIdentOilRacking || wineIdent == CellarSwipeActivity.WineIdent.acIdentOilBottling) {

							if (wineIdent == CellarSwipeActivity.WineIdent.acIdentWineBottling || wineIdent == CellarSwipeActivity.WineIdent.acIdentOilBottling) {
								processed.setFromContainer(false);
							}

							if (processed.isFromContainer()) {
								activitySelectedAdapter = sourceContainerAdapter;
							} else {
								activitySelectedAdapter = targetContainerAdapter;
							}
						} else {
							activitySelectedAdapter = receivedWineAdapter;
						}

						// The matching row gets the new quantity and volume records the change;
						// volume stays 0 when no row matches.
						for (int k = 0; k < activitySelectedAdapter.getCount(); k++) {
							WineProcessed activitySelectedProcessedWine = activitySelectedAdapter.getItem(k);
							assert activitySelectedProcessedWine != null;

							if (activitySelectedProcessedWine.equalsObject(processed)) {

								if (wineIdent == CellarSwipeActivity.WineIdent.acIdentWineRacking || wineIdent == CellarSwipeActivity.WineIdent.acIdentWineBlending ||
										wineIdent == CellarSwipeActivity.WineIdent.acIdentWineBottling || wineIdent == CellarSwipeActivity.WineIdent.acIdentOilBlending ||
										wineIdent == CellarSwipeActivity.WineIdent.acIdentOilRacking || wineIdent == CellarSwipeActivity.WineIdent.acIdentOilBottling) {
									if (processed.isFromContainer()) {
										// Source row: volume is the new quantity minus the row's
										// stock, e.g. new 80 and stock 100 give -20; the stored
										// quantity is cast to int.
										volume = processed.getQuantity() - activitySelectedProcessedWine.getAnStock();
										activitySelectedProcessedWine.setQuantity((int) processed.getQuantity());
									} else {
										// Target row: volume is the old quantity minus the new
										// one, e.g. old 50 and new 80 give -30.
										volume = activitySelectedProcessedWine.getQuantity() - processed.getQuantity();
										activitySelectedProcessedWine.setQuantity((int) processed.getQuantity());
									}
								} else {
									// Received rows store the edited value as stock; volume is new
									// minus old stock, e.g. new 120 and stock 100 give 20.
									volume = processed.getQuantity() - activitySelectedProcessedWine.getAnStock();
									activitySelectedProcessedWine.setAnStock((int) processed.getQuantity());
								}
							}
						}

						activitySelectedAdapter.notifyDataSetChanged();

						// Only selected rows feed the change into the totals; racking passes minus
						// volume, so -30 becomes 30 for the unallocated quantity.
						if (processed.isSelected()) {

							WineTaskSwipeActivity wineTaskSwipeActivity = (WineTaskSwipeActivity) getActivity();
							if (wineIdent == CellarSwipeActivity.WineIdent.acIdentWineRacking || wineIdent == CellarSwipeActivity.WineIdent.acIdentOilRacking) {
								wineTaskSwipeActivity.getInfoFragment().setUnallocatedWineQuantity((int) -volume);
							} else if (wineIdent == CellarSwipeActivity.WineIdent.acIdentWineBlending || wineIdent == CellarSwipeActivity.WineIdent.acIdentOilBlending) {
								// A blending source edit changes the racking and total quantities
								// by volume; a target edit passes minus volume to the unallocated
								// quantity.
								if (processed.isFromContainer()) {
									wineTaskSwipeActivity.getInfoFragment().setWineRackingQuantity(volume);
									wineTaskSwipeActivity.getInfoFragment().setTotalWineQuantity(volume);
								} else {
									wineTaskSwipeActivity.getInfoFragment().setUnallocatedWineQuantity((int) -volume);
								}
							} else if (wineIdent == CellarSwipeActivity.WineIdent.acIdentWineBottling || wineIdent == CellarSwipeActivity.WineIdent.acIdentOilBottling) {
								// Bottling passes volume itself to both the selected and
								// unallocated quantities, then the bottle count is recomputed.
								wineTaskSwipeActivity.getInfoFragment().setSelectedWineQuantity(volume);
								wineTaskSwipeActivity.getInfoFragment().setUnallocatedWineQuantity((int) volume);
								wineTaskSwipeActivity.getInfoFragment().setBottlesInLot();
							} else {
								wineTaskSwipeActivity.getInfoFragment().setProcessedWineQuantity(true, volume);
							}
						}
					}
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Every click refreshes wineSortIdent from the info fragment first, so the checks below
		// see the current sort.
		WineTaskSwipeActivity wineTaskSwipeActivity = (WineTaskSwipeActivity) getActivity();
		WineSort wineSort = wineTaskSwipeActivity.getInfoFragment().getWineSort();
		if (wineSort != null) {
			wineSortIdent = wineSort.getAcIdent();
		}

		String error = "";

		if (v.getId() == R.id.btn_wine_cellar_wine) {
			// Checks run in order: received grapes or olives, sort, wine type (skipped for oil),
			// serial number; the first failure becomes the snackbar text, and success calls
			// getWine and returns before it.
			if (wineIdent == CellarSwipeActivity.WineIdent.acIdentGrapePressing ||
					wineIdent == CellarSwipeActivity.WineIdent.acIdentOilPressing) {

				wineType = wineTaskSwipeActivity.getInfoFragment().getWineType();
				unallocatedWine = wineTaskSwipeActivity.getInfoFragment().getUnallocatedWineQuantity();
				serialNumber = wineTaskSwipeActivity.getInfoFragment().getSerialNumber();

				if (wineTaskSwipeActivity.getDetailsFragment().isReceivedGrapesEmpty()) {
					if (wineIdent == CellarSwipeActivity.WineIdent.acIdentOilPressing) {
						error = getString(R.string.oil_received_olives_missing);
					} else {
						error = getString(R.string.wine_received_grapes_missing);
					}
				} else if (wineSortIdent == null || wineSortIdent.isEmpty()) {
					if (wineIdent == CellarSwipeActivity.WineIdent.acIdentOilPressing) {
						error = getString(R.string.oil_missing_oil_sort);
					} else {
						error = getString(R.string.wine_missing_wine_sort);
					}
				} else {
					if ((wineType == null || wineType.isEmpty()) && wineIdent != CellarSwipeActivity.WineIdent.acIdentOilPressing) {
						error = getString(R.string.wine_missing_wine_type);
					} else if (serialNumber == null || serialNumber.isEmpty()) {
						error = getString(R.string.wine_missing_serial_number);
					} else {
						getWine(wineType, serialNumber, null);
						return;
					}
				}
			} else {
				// Other tasks return without any message.
				return;
			}

			SnackBarUtil.showSimpleSnackBar(processedWineView, error);

		} else if (v.getId() == R.id.btn_wine_cellar_delete_wine) {
			// Clears both wine lists, then passes minus the info fragment's selected wine
			// quantity, cast to int, to the unallocated quantity; the percentages are left as they
			// are.
			selectedWines.clear();
			wineAdapter.clear();
			wineTaskSwipeActivity.getInfoFragment().setUnallocatedWineQuantity((int) -wineTaskSwipeActivity.getInfoFragment().getSelectedWineQuantity());

		} else if (v.getId() == R.id.btn_wine_cellar_byproducts) {
			if (wineIdent == CellarSwipeActivity.WineIdent.acIdentGrapePressing ||
					wineIdent == CellarSwipeActivity.WineIdent.acIdentOilPressing) {

				if (wineSortIdent != null && !wineSortIdent.isEmpty()) {
					// Works on a copy so that entries whose ident equals the current sort are left
					// out of the list sent to ByproductsActivity while availableByproducts keeps
					// them.
					ArrayList<CellarByproductItem> itemsClone = (ArrayList<CellarByproductItem>) availableByproducts.clone();
					Iterator<CellarByproductItem> iterator = itemsClone.iterator();
					while (iterator.hasNext()) {
						CellarByproductItem byproductItem = iterator.next();
						if (byproductItem.getAcIdent().equals(wineSortIdent)) {
							iterator.remove();
						}
					}

					Bundle bundle = new Bundle();
					bundle.putDouble("wineCellarByproductPercent", byproductsPercent);
					bundle.putSerializable("byproductItem", itemsClone);
					bundle.putSerializable("byproductWarehouses", warehouses);

					Intent byproductIntent = new Intent(getContext(), ByproductsActivity.class);
					// The current share, the filtered list and the warehouses go to
					// ByproductsActivity; its result returns under request code 1600.
					byproductIntent.putExtra("wineCellarByproductPercent", byproductsPercent);
					byproductIntent.putExtra("byproductItem", itemsClone);
					byproductIntent.putExtra("byproductWarehouses", warehouses);
					startActivityForResult(byproductIntent, 1600);
					return;
				} else {
					if(wineIdent != CellarSwipeActivity.WineIdent.acIdentOilPressing){
						error = getString(R.string.wine_missing_wine_sort);
					} else {
						error = getString(R.string.oil_missing_oil_sort);
					}
				}
				SnackBarUtil.showSimpleSnackBar(processedWineView, error);
			}
		} else if (v.getId() == R.id.btn_wine_cellar_delete_byproducts) {
			// Each selected byproduct is reset and returned to the available list, then the shares
			// go back to 0 and 100.
			for (CellarByproductItem item : selectedByproducts) {
				item.setItemPercent(0.0);
				item.setItemQuantity(null);
				item.setAcWarehouse("");
				availableByproducts.add(item);
			}
			selectedByproducts.clear();
			byproductsAdapter.clear();

			byproductsPercent = 0;
			winePercent = 100.0;
			updatePercentTitles();
		}
	}

	/**
	 * Only grape pressing shows percent values, e.g. "87.5%"; oil pressing and the tasks not
	 * listed fall to default and leave the titles as they are.
	 */
	private void updatePercentTitles() {
		switch (wineIdent) {
			case acIdentGrapePressing:
				wineButton.setTxtTitle(getString(R.string.wine_cellar_proportion_in_value) + " " + winePercent + "%");
				byproductsButton.setTxtTitle(getString(R.string.wine_cellar_proportion_in_value) + " " + byproductsPercent + "%");
				break;
			case acIdentWineCleaning:
			case acIdentWineFiltering:
			case acIdentWineAddingEnzymes:
			case acIdentWineAddingYeast:
			case acIdentWineChaptalizarion:
			case acIdentWineAcidityAdj:
			case acIdentWineTartrateStabilization:
			case acIdentWineSulfering:
				wineButton.getButton().setText(R.string.wine_for_processing);
				byproductsButton.getButton().setText(R.string.processed_wine);
				break;
			case acIdentOilCleaning:
			case acIdentOilFiltering:
			case acIdentAddingOilMaterial:
				// Oil tasks also relabel the two headings, not only the buttons.
				wineForProcessingView.setText(R.string.oil_for_processing);
				processedWineView.setText(R.string.processed_oil);

				wineButton.getButton().setText(R.string.oil_for_processing);
				byproductsButton.getButton().setText(R.string.processed_oil);
				break;
			default:
				break;
		}
	}

	/**
	 * Remove received wine and reset the percentage on the received Wine button
	 */
	public void removeReceivedWine() {
		// Passes minus each selected wine's quantity to the unallocated quantity before clearing,
		// then shows 100 minus the byproduct share on the wine button without changing
		// winePercent, e.g. byproducts 15 gives "85.0%".
		WineTaskSwipeActivity wineTaskSwipeActivity = (WineTaskSwipeActivity) getActivity();
		WineTaskInfoFragment infoFragment = wineTaskSwipeActivity.getInfoFragment();

		if (infoFragment != null) {
			for (Wine wine : selectedWines) {
				infoFragment.setUnallocatedWineQuantity(-wine.getWineQuantity());
			}
		}
		selectedWines.clear();
		wineAdapter.clear();
		wineButton.setTxtTitle(getString(R.string.wine_cellar_proportion_in_value) + " " + (100.0 - byproductsPercent) + "%");
	}

	/**
	 * Clear the processed wine shown for the current process.
	 */
	public void removeProcessedWine() {
		// Racking clears both container lists, bottling resets the heading and clears the source
		// list, and other tasks clear the issued and received lists.
		if (wineIdent == CellarSwipeActivity.WineIdent.acIdentWineRacking || wineIdent == CellarSwipeActivity.WineIdent.acIdentOilRacking) {
			if (sourceContainerAdapter != null) {
				sourceContainerAdapter.clear();
			}
			if (targetContainerAdapter != null) {
				targetContainerAdapter.clear();
			}
		} else if (wineIdent == CellarSwipeActivity.WineIdent.acIdentWineBottling) {
			wineForProcessingView.setText(getString(R.string.wine_cellar_wine));
			if (sourceContainerAdapter != null) {
				sourceContainerAdapter.clear();
			}
		} else if (wineIdent == CellarSwipeActivity.WineIdent.acIdentOilBottling) {
			wineForProcessingView.setText(getString(R.string.oil_cellar_oil));
			if (sourceContainerAdapter != null) {
				sourceContainerAdapter.clear();
			}
		} else {
			if (issuedWineAdapter != null) {
				issuedWineAdapter.clear();
			}
			if (receivedWineAdapter != null) {
				receivedWineAdapter.clear();
			}
		}
	}

	/**
	 * Get available wine for the current wine sort and serial number
	 */
	public void getWine(String wineType, String serialNumber, String processingIdent) {

		// Stored so onCreateView can rebuild the target rows after recreation; the pressing wine
		// button passes null.
		this.processingIdent = processingIdent;

		if (wineIdent == CellarSwipeActivity.WineIdent.acIdentWineBlending) {
			if (sourceContainerAdapter != null) {
				targetContainerAdapter.clear();
			}
		}

		if (wineIdent == CellarSwipeActivity.WineIdent.acIdentOilBlending) {
			if (sourceContainerAdapter != null) {
				targetContainerAdapter.clear();
			}
		}

		// Resets the heading; an empty result below appends a red note to this text.
		processedWineView.setText(getString(R.string.distribute_into_containers));

		WineTaskSwipeActivity wineTaskSwipeActivity = (WineTaskSwipeActivity) getActivity();
		WineTaskInfoFragment infoFragment = wineTaskSwipeActivity.getInfoFragment();
		// Without an info fragment a new WineSort stands in, and its ident is used for the query.
		WineSort sort = new WineSort();
		if (infoFragment != null) {
			sort = infoFragment.getWineSort();
		}

		String acIdent = sort.getAcIdent();

		String wineTypeIdent;
		// Oil pressing, blending and racking query with one type code; all other tasks use the
		// other.
		if(wineIdent == CellarSwipeActivity.WineIdent.acIdentOilPressing ||
				wineIdent == CellarSwipeActivity.WineIdent.acIdentOilBlending ||
				wineIdent == CellarSwipeActivity.WineIdent.acIdentOilRacking){
			wineTypeIdent = "I";
		} else {
			wineTypeIdent = "W";
		}

		wineList = Wine.getWine(acIdent, serialNumber, wineTypeIdent);

		// An empty result shows a snackbar only in grape pressing, while the heading always gets
		// the small red note through Html.fromHtml.
		if (wineList == null || wineList.isEmpty()) {
			if (wineIdent == CellarSwipeActivity.WineIdent.acIdentGrapePressing) {
				SnackBarUtil.showSimpleSnackBar(processedWineView, getString(R.string.no_appropriate_containers));
			}
			processedWineView.setText(Html.fromHtml(processedWineView.getText().toString() + "<br/><small><font color='red'>" + getString(R.string.distribute_into_containers_empty) + "</font></small>"));
			return;
		}

		if (wineIdent == CellarSwipeActivity.WineIdent.acIdentWineBlending &&
				wineIdent == CellarSwipeActivity.WineIdent.acIdentOilBlending) {
			targetContainerAdapter.clear();
		} else if (infoFragment != null) {
			// Stamps the info fragment's serial number, colour and wine type onto every fetched
			// wine; colour and type stay 0 when no sort is set.
			serialNumber = infoFragment.getSerialNumber();
			int wineColor = 0;
			int wineTypeNumber = 0;
			WineSort wineSort = infoFragment.getWineSort();

			if (wineSort != null) {
				wineColor = wineSort.getAnColor();
				wineTypeNumber = wineSort.getAnWineType();
			}

			for (Wine wine : wineList) {
				wine.setAcSerialNo(serialNumber);
				wine.setAnWineColor(wineColor);
				wine.setAnWineType(wineTypeNumber);
			}
		}

		// Racking and blending turn the fetched wines straight into target rows; other tasks drop
		// wines already picked, matched by equalsObject, and open WineActivity under request code
		// 1500.
		if (wineIdent == CellarSwipeActivity.WineIdent.acIdentWineRacking ||
				wineIdent == CellarSwipeActivity.WineIdent.acIdentWineBlending ||
				wineIdent == CellarSwipeActivity.WineIdent.acIdentOilBlending ||
				wineIdent == CellarSwipeActivity.WineIdent.acIdentOilRacking) {
			addWinesAsProcessed(this.processingIdent);
		} else {
			if (selectedWines != null) {
				Iterator<Wine> wineIterator = wineList.iterator();
				while (wineIterator.hasNext()) {
					Wine wine = wineIterator.next();
					for (Wine selectedWine : selectedWines) {
						if (wine.equalsObject(selectedWine)) {
							wineIterator.remove();
						}
					}
				}
			}

			Intent wineIntent = new Intent(getContext(), WineActivity.class);
			// The boolean under "acIdentEnum" is true only for oil pressing; the key is the same
			// one the fragment arguments use for the enum.
			if (wineIdent == CellarSwipeActivity.WineIdent.acIdentOilPressing) {
				wineIntent.putExtra("acIdentEnum", true);
			} else {
				wineIntent.putExtra("acIdentEnum", false);
			}
			wineIntent.putExtra("wineContainer", wineTaskSwipeActivity.getWineContainer());
			wineIntent.putExtra("wineObjectList", wineList);
			wineIntent.putExtra("wineCellarWinePercent", winePercent);
			wineIntent.putExtra("wineCellarByproductPercent", byproductsPercent);
			wineIntent.putExtra("unallocatedWine", unallocatedWine);

			startActivityForResult(wineIntent, 1500);
		}
	}

	/**
	 * Get processed wine of the given sort
	 *
	 * @param sort sort of wine
	 */
	public void getProcessedWine(WineSort sort) {
		// Racking and bottling start from empty container lists, and bottling also resets the
		// heading before the reload.
		if (wineIdent == CellarSwipeActivity.WineIdent.acIdentWineRacking || wineIdent == CellarSwipeActivity.WineIdent.acIdentWineBottling ||
				wineIdent == CellarSwipeActivity.WineIdent.acIdentOilRacking || wineIdent == CellarSwipeActivity.WineIdent.acIdentOilBottling) {
			if (sourceContainerAdapter != null) {
				sourceContainerAdapter.clear();
			}
			if (targetContainerAdapter != null) {
				targetContainerAdapter.clear();
			}
			if(wineIdent == CellarSwipeActivity.WineIdent.acIdentWineBottling){
				wineForProcessingView.setText(R.string.wine_cellar_wine);
			}

			if(wineIdent == CellarSwipeActivity.WineIdent.acIdentOilBottling){
				wineForProcessingView.setText(R.string.oil_cellar_oil);
			}
		}

		Log.d(logTag, "WineProcessed.getProcessedWine");
		ArrayList<WineProcessed> processedWineList;
		// Riddling, disgorging and labeling query bottled rows; the rest use the plain
		// processed-wine query.
		if (wineIdent == CellarSwipeActivity.WineIdent.acIdentWineRiddling ||
				wineIdent == CellarSwipeActivity.WineIdent.acIdentWineDisgorging ||
				wineIdent == CellarSwipeActivity.WineIdent.acIdentWineLabeling) {
			processedWineList = WineProcessed.getProcessedWineBottled(sort.getAcIdent(), sort.getAcSerialNo());
		} else {
			processedWineList = WineProcessed.getProcessedWine(sort.getAcIdent(), sort.getAcSerialNo());
		}
		Log.d(logTag, "WineProcessed.getProcessedWine array: " + processedWineList.size());
		if (!processedWineList.isEmpty()) {
			double totalWineQuantity = 0;
			// Sums every row's stock while placing it: racking rows go to the source list
			// unselected, bottling rows go to the bottling list selected with full stock, and
			// other tasks get the row in the issued list plus a copy in the received list.
			for (WineProcessed processedWine : processedWineList) {
				totalWineQuantity += processedWine.getAnStock();
				if (wineIdent == CellarSwipeActivity.WineIdent.acIdentWineRacking || wineIdent == CellarSwipeActivity.WineIdent.acIdentOilRacking) {
					processedWine.setSelected(false);
					processedWine.setQuantity(processedWine.getAnStock());

					sourceContainerAdapter.add(processedWine);
				} else if (wineIdent == CellarSwipeActivity.WineIdent.acIdentWineBottling || wineIdent == CellarSwipeActivity.WineIdent.acIdentOilBottling) {
					processedWine.setSelected(true);
					processedWine.setQuantity(processedWine.getAnStock());
					processedWine.setFromContainer(true);

					targetContainerAdapter.add(processedWine);
				} else {
					issuedWineAdapter.add(processedWine);

					// The received copy starts with its quantity equal to the issued row's stock.
					WineProcessed receivedWP = new WineProcessed();
					receivedWP.setQuantity(processedWine.getAnStock());
					receivedWP.copyValues2(processedWine);

					receivedWineAdapter.add(receivedWP);
				}
			}
			processedWineView.setTextColor(ContextCompat.getColor(getActivity(), R.color.green));

			WineTaskSwipeActivity wineTaskSwipeActivity = (WineTaskSwipeActivity) getActivity();
			if (wineIdent != CellarSwipeActivity.WineIdent.acIdentWineRacking || wineIdent != CellarSwipeActivity.WineIdent.acIdentOilRacking) {
				wineTaskSwipeActivity.getInfoFragment().setWineQuantity(totalWineQuantity);
			}

			if (wineIdent == CellarSwipeActivity.WineIdent.acIdentWineBottling || wineIdent == CellarSwipeActivity.WineIdent.acIdentWineRiddling ||
					wineIdent == CellarSwipeActivity.WineIdent.acIdentWineDisgorging || wineIdent == CellarSwipeActivity.WineIdent.acIdentWineLabeling ||
					wineIdent == CellarSwipeActivity.WineIdent.acIdentOilBottling || wineIdent == CellarSwipeActivity.WineIdent.acIdentOilPressing ||
					wineIdent == CellarSwipeActivity.WineIdent.acIdentOilCleaning || wineIdent == CellarSwipeActivity.WineIdent.acIdentOilFiltering ||
					wineIdent == CellarSwipeActivity.WineIdent.acIdentAddingOilMaterial || wineIdent == CellarSwipeActivity.WineIdent.acIdentOilBlending ||
					wineIdent == CellarSwipeActivity.WineIdent.acIdentOilRacking || wineIdent == CellarSwipeActivity.WineIdent.acClassifOliveOil ||
					wineIdent == CellarSwipeActivity.WineIdent.acClassifWine) {

				if (wineIdent == CellarSwipeActivity.WineIdent.acIdentWineBottling || wineIdent == CellarSwipeActivity.WineIdent.acIdentOilBottling) {
					String text;
					if (wineIdent == CellarSwipeActivity.WineIdent.acIdentOilBottling) {
						text = getString(R.string.oil_cellar_oil) + " " + sort.getAcIdent();
					} else {
						text = getString(R.string.wine_cellar_wine) + " " + sort.getAcIdent();
					}
					wineForProcessingView.setText(text);

					// Bottling lowers the unallocated quantity by the loaded total after
					// truncating both values, e.g. 1000 and 750.4 give 1000 - 750 = 250.
					double currUnallocatedWine = wineTaskSwipeActivity.getInfoFragment().getUnallocatedWineQuantity();
					wineTaskSwipeActivity.getInfoFragment().setWineQuantity(totalWineQuantity);
					wineTaskSwipeActivity.getInfoFragment().setUnallocatedWineQuantity((int) currUnallocatedWine - (int) totalWineQuantity);
					wineTaskSwipeActivity.getInfoFragment().setBottlesInLot();
				}

			} else {
				// Tasks not in the list above load work order data for the first row's container.
				wineTaskSwipeActivity.getExtraInfoFragment().getWineWorkOrderData(processedWineList.get(0).getAcWineContainerSubject());
			}

			// The origin is taken from the first row and sent only when it is non-empty.
			String wineOrigin = processedWineList.get(0).getAcOriginCode();

			if (wineOrigin != null && !wineOrigin.isEmpty()) {
				wineTaskSwipeActivity.getInfoFragment().setWineOrigin(wineOrigin);
			}
		}
	}

	/***
	 * Get available wine from containers
	 *
	 * @param wineType wine type set on the loaded wine
	 */
	public void getWineBlending(String wineType) {
		//Clear old adapter
		if (sourceContainerAdapter != null) {
			// Runs only when a source adapter exists, that is in racking or blending, and reloads
			// the rows from the oil or wine blending query.
			sourceContainerAdapter.clear();
			blendingWines = wineIdent == CellarSwipeActivity.WineIdent.acIdentOilBlending ?
					WineProcessed.getOilBlending() : WineProcessed.getBlending();

			if(blendingWines != null && !blendingWines.isEmpty()){
				for (WineProcessed wineProcessed : blendingWines) {
					// Every row starts unselected with quantity equal to its stock; its container
					// subject is copied from its warehouse so the container-subject matching in
					// buttonPressed compares it the same way as other rows.
					wineProcessed.setSelected(false);
					wineProcessed.setQuantity(wineProcessed.getAnStock());
					wineProcessed.setAcWineType(wineType);
					wineProcessed.setAcWineContainerSubject(wineProcessed.getAcWarehouse());
				}

				sourceContainerAdapter.addAll(blendingWines);
			}
		}
	}

	private void addWinesAsProcessed(String acIdentWineSort){
		// Wraps each wine in a new WineProcessed tagged with the sort ident; needs wineList and
		// targetContainerAdapter to be set.
		for (Wine wine : wineList) {
			WineProcessed wineProcessed = new WineProcessed();
			wineProcessed.setAcIdent(acIdentWineSort);
            wineProcessed.copyValues(wine);
            targetContainerAdapter.add(wineProcessed);
		}
		// In racking the target list stays hidden until a source row is selected.
		if (wineIdent == CellarSwipeActivity.WineIdent.acIdentWineRacking || wineIdent == CellarSwipeActivity.WineIdent.acIdentOilRacking) {
			byproductsListView.setVisibility(View.GONE);
		}
	}

	/**
	 * Load all warehouses and add the select entry to first place
	 */
	private void loadWarehouses() {
		// Index 0 gets the "select" entry, so the list from getAll must accept inserts.
		warehouses = PackingSlipWarehouses.getAll();
		warehouses.add(0, new PackingSlipWarehouses(getString(R.string.select)));
	}

	/**
	 * Load available byproducts and add the select entry to first place
	 */
	private void loadAvailableByproducts() {
		availableByproducts = wineIdent == CellarSwipeActivity.WineIdent.acIdentOilPressing ?
								CellarByproductItem.getCellarByproductItemOil() : CellarByproductItem.getCellarByproductItem();
		// Index 0 gets the "select" entry ahead of the loaded byproducts.
		availableByproducts.add(0, new CellarByproductItem(getString(R.string.select)));
	}

	/**
	 * Bind views for both wine types
	 */
	private void bindViews(View view) {
		wineForProcessingView = view.findViewById(R.id.tv_wine_for_processing);
		processedWineView = view.findViewById(R.id.tv_processed_wine);
		wineButton = view.findViewById(R.id.btn_wine);
		wineButton.setButtonTitle(R.string.wine_cellar_wine);
		wineButton.setTextStyle(android.R.style.TextAppearance_Small);
		// The custom ids are what onClick compares v.getId() against, for the main and delete
		// buttons alike.
		wineButton.setButtonCustomId(R.id.btn_wine_cellar_wine);
		wineButton.setDeleteButtonCustomId(R.id.btn_wine_cellar_delete_wine);
		wineButton.getButton().setOnClickListener(this);
		wineButton.getDeleteButton().setOnClickListener(this);
		ListView wineListView = view.findViewById(R.id.listview_wine);
		byproductsListView = view.findViewById(R.id.listview_byproducts);
		byproductsButton = view.findViewById(R.id.btn_byproducts);
		byproductsButton.setButtonTitle(R.string.wine_cellar_byproducts);
		byproductsButton.setTextStyle(android.R.style.TextAppearance_Small);
		byproductsButton.setButtonCustomId(R.id.btn_wine_cellar_byproducts);
		byproductsButton.setDeleteButtonCustomId(R.id.btn_wine_cellar_delete_byproducts);
		byproductsButton.getButton().setOnClickListener(this);
		byproductsButton.getDeleteButton().setOnClickListener(this);

		// Pressing shows both title buttons and fills the two lists with wine and byproduct rows.
		if (wineIdent == CellarSwipeActivity.WineIdent.acIdentGrapePressing ||
				wineIdent == CellarSwipeActivity.WineIdent.acIdentOilPressing) {

			byproductsAdapter = new ByproductsAdapter(getActivity(), R.layout.row_grapes_wine, new ArrayList<>(), this);
			wineAdapter = new WineAdapter(getActivity(), R.layout.row_grapes_wine, new ArrayList<>(), this);
			if (wineIdent == CellarSwipeActivity.WineIdent.acIdentOilPressing) {
				wineButton.setButtonTitle(R.string.oil_cellar_oil);
			}
			wineListView.setAdapter(wineAdapter);
			byproductsListView.setAdapter(byproductsAdapter);

		} else {
			// Every other task hides the title buttons and shows the two headings, then picks an
			// adapter pair by task.
			TextView emptyView = view.findViewById(R.id.tv_wine_empty_listview);
			wineListView.setEmptyView(emptyView);
			processedWineView.setVisibility(View.VISIBLE);
			wineForProcessingView.setVisibility(View.VISIBLE);
			wineButton.setVisibility(View.GONE);
			byproductsButton.setVisibility(View.GONE);
			switch (wineIdent) {
				case acIdentWineBlending:
					wineForProcessingView.setText(R.string.receive_wine);
					processedWineView.setText(R.string.distribute_into_containers);
					// In the FromToContainerAdapter constructor the first boolean is true for the
					// source list; the second is true only in racking.
					sourceContainerAdapter = new FromToContainerAdapter(getActivity(), processedWineView, R.layout.row_from_container, new ArrayList<>(), true, false, this, this);
					targetContainerAdapter = new FromToContainerAdapter(getActivity(), processedWineView, R.layout.row_from_container, new ArrayList<>(), false, false, this, this);
					wineListView.setAdapter(sourceContainerAdapter);
					byproductsListView.setAdapter(targetContainerAdapter);
					break;

				case acIdentOilBlending:
					wineForProcessingView.setText(R.string.receive_oil);
					processedWineView.setText(R.string.distribute_into_containers);
					emptyView.setText(R.string.oil_missing_oil_sort);
					sourceContainerAdapter = new FromToContainerAdapter(getActivity(), processedWineView, R.layout.row_from_container, new ArrayList<>(), true, false, this, this);
					targetContainerAdapter = new FromToContainerAdapter(getActivity(), processedWineView, R.layout.row_from_container, new ArrayList<>(), false, false, this, this);
					wineListView.setAdapter(sourceContainerAdapter);
					byproductsListView.setAdapter(targetContainerAdapter);
					break;

				case acIdentWineRacking:
					wineForProcessingView.setText(R.string.from_container);
					processedWineView.setText(R.string.to_container);
					emptyView.setText(R.string.oil_missing_oil_sort);
					sourceContainerAdapter = new FromToContainerAdapter(getActivity(), processedWineView, R.layout.row_from_container, new ArrayList<>(), true, true, this, this);
					targetContainerAdapter = new FromToContainerAdapter(getActivity(), processedWineView, R.layout.row_from_container, new ArrayList<>(), false, true, this, this);
					wineListView.setAdapter(sourceContainerAdapter);
					byproductsListView.setAdapter(targetContainerAdapter);
					break;

				case acIdentOilRacking:
					wineForProcessingView.setText(R.string.from_container);
					processedWineView.setText(R.string.to_container);
					emptyView.setText(R.string.oil_missing_oil_sort);
					sourceContainerAdapter = new FromToContainerAdapter(getActivity(), processedWineView, R.layout.row_from_container, new ArrayList<>(), true, true, this, this);
					targetContainerAdapter = new FromToContainerAdapter(getActivity(), processedWineView, R.layout.row_from_container, new ArrayList<>(), false, true, this, this);
					wineListView.setAdapter(sourceContainerAdapter);
					byproductsListView.setAdapter(targetContainerAdapter);
					break;

				case acIdentWineBottling:
					wineForProcessingView.setText(R.string.wine_cellar_wine);
					// Bottling has one list: the target adapter is built with the source flag set
					// and shown in the upper list, and the lower list and its heading are hidden.
					targetContainerAdapter = new FromToContainerAdapter(getActivity(), processedWineView, R.layout.row_from_container, new ArrayList<>(), true, false, this, this);
					wineListView.setAdapter(targetContainerAdapter);
					processedWineView.setVisibility(View.GONE);
					byproductsListView.setVisibility(View.GONE);
					break;

				case acIdentOilBottling:
					wineForProcessingView.setText(R.string.oil_cellar_oil);
					emptyView.setText(R.string.oil_missing_oil_sort);
					targetContainerAdapter = new FromToContainerAdapter(getActivity(), processedWineView, R.layout.row_from_container, new ArrayList<>(), true, false, this, this);
					wineListView.setAdapter(targetContainerAdapter);
					processedWineView.setVisibility(View.GONE);
					byproductsListView.setVisibility(View.GONE);
					break;

				case acIdentWineFiltering:
				case acIdentWineCleaning:
				case acIdentWineDisgorging:
				case acIdentWineRiddling:
				case acIdentWineSulfering:
				case acIdentWinePressingMash:
				case acIdentWineTartrateStabilization:
				case acIdentWineAcidityAdj:
				case acIdentWineAddingEnzymes:
				case acIdentWineChaptalizarion:
				case acIdentWineAddingYeast:
				case acIdentWineLabeling:
				case acIdentOilCleaning:
				case acIdentOilFiltering:
				case acIdentAddingOilMaterial:
					// The issued adapter is built with false and the received adapter with true.
					issuedWineAdapter = new ProcessedWineAdapter(getActivity(), R.layout.row_processed_wine, new ArrayList<>(), false, this);
					receivedWineAdapter = new ProcessedWineAdapter(getActivity(), R.layout.row_processed_wine, new ArrayList<>(), true, this);
					wineListView.setAdapter(issuedWineAdapter);
					byproductsListView.setAdapter(receivedWineAdapter);
					break;

				default:
					break;
			}
		}
	}

	/**
	 * Check if wine type differs from the stored one
	 *
	 * @param newWane new wine type
	 * @return true if wine type has changed
	 */
	public boolean hasWineTypeChanged(String newWane) {
		// Compares against the wineType field, which onClick sets in pressing and onCreateView
		// restores.
		return !wineType.equals(newWane);
	}

	/**
	 * Get wine type of the first issued wine
	 *
	 * @return wine type or empty string
	 */
	public String getWineType() {
		// Reads the first issued row; returns an empty string when there is no issued list or it
		// is empty.
		if (issuedWineAdapter != null && !issuedWineAdapter.isEmpty()) {
			return issuedWineAdapter.getItem(0).getAcWineType();
		} else {
			return "";
		}
	}

	/**
	 * Set the wine sort on all selected wines
	 *
	 * @param wineSortIdent new wine sort ident
	 */
	public void changeWineSort(String wineSortIdent) {
		// Only wines already picked are changed; wines picked later take the sort in
		// onActivityResult.
		for (Wine wine : selectedWines) {
			wine.setAcWineSortIdent(wineSortIdent);
		}
	}

	/**
	 * Get received processed wine as array list.
	 *
	 * @return received processed wine
	 */
	public ArrayList<WineProcessed> getProcessedWine() {
		// Returns a new list on each call, holding the row objects the received adapter stores, so
		// edits to those rows show in the adapter.
		ArrayList<WineProcessed> processedWineList = new ArrayList<>();

		if (receivedWineAdapter != null) {
			for (int i = 0; i < receivedWineAdapter.getCount(); i++) {
				WineProcessed processedWine = receivedWineAdapter.getItem(i);
				processedWineList.add(processedWine);
			}
		}
		return processedWineList;
	}

	/**
	 * Check if selected wine is empty
	 *
	 * @return true if yes
	 */
	public boolean isReceivedWineEmpty() {
		return selectedWines.isEmpty();
	}

	@Override
	public boolean checkContainers(boolean isFrom) {
		// Many sources may feed one target and one source may feed many targets, but not many to
		// many: three checked sources with one checked target give true, with two give false.
		if (isFrom) {

			if (sourceContainerAdapter != null) {

				if (sourceContainerAdapter.countCheckedItems() == 0) {
					return true;
				} else if (sourceContainerAdapter.countCheckedItems() == 1) {
					return true;
				} else if (sourceContainerAdapter.countCheckedItems() > 1) {

					if (targetContainerAdapter != null && targetContainerAdapter.countCheckedItems() <= 1) {

						return true;
					}
				}
			}
		} else {
			// Several checked targets are allowed only with exactly one checked source; a missing
			// adapter for the checked side gives false.
			if (targetContainerAdapter != null) {

				if (targetContainerAdapter.countCheckedItems() == 0) {
					return true;
				} else if (targetContainerAdapter.countCheckedItems() == 1) {
					return true;
				} else if (targetContainerAdapter.countCheckedItems() > 1) {

					if (sourceContainerAdapter != null && sourceContainerAdapter.countCheckedItems() == 1) {

						return true;
					}
				}
			}
		}

		return false;
	}

	/**
	 * Tasks not handled by the switch get an empty WineWorkOrderItem.
	 */
	public WineWorkOrderItem makeWineMainRequest() {
		WineWorkOrderItem wineWorkOrderItem = new WineWorkOrderItem();
		String wineItem;
		String byproductsItem;
		WineProcessed processed = null;

		int itemIssuedCount = 0;
		int itemReceivedCount = 0;

		WineTaskSwipeActivity wineTaskSwipeActivity = ((WineTaskSwipeActivity) getActivity());

		switch (wineIdent) {
			case acIdentWinePressingMash:
			case acIdentWineFiltering:
			case acIdentWineCleaning:
			case acIdentWineAddingEnzymes:
			case acIdentWineAddingYeast:
			case acIdentWineTartrateStabilization:
			case acIdentWineSulfering:
			case acIdentWineAcidityAdj:
			case acIdentWineChaptalizarion:
			case acIdentOilCleaning:
			case acIdentOilFiltering:
			case acIdentAddingOilMaterial:
				wineItem = "";
				byproductsItem = "";

				// Every issued row is appended, selected or not, and the issued count is the
				// adapter's row count.
				for (int i = 0; i < issuedWineAdapter.getCount(); i++) {
					processed = issuedWineAdapter.getItem(i);
					assert processed != null;

					wineItem += processed.toStringWithDelimiter();
				}

				wineWorkOrderItem.setAcIssuedMaterialsList(wineItem);
				wineWorkOrderItem.setAnIssuedMaterialsCount(issuedWineAdapter.getCount());

				// The info fragment's selected wine quantity is the base for each received row's
				// share.
				double quantityForPercent = wineTaskSwipeActivity.getInfoFragment().getSelectedWineQuantity();

				for (int i = 0; i < receivedWineAdapter.getCount(); i++) {
					processed = receivedWineAdapter.getItem(i);
					assert processed != null;

					BigDecimal quantityItem = new BigDecimal(processed.getAnStock());
					BigDecimal quantityTotal = new BigDecimal(quantityForPercent);
					// The ratio is rounded to two decimals before scaling, so stock 300 of 1200
					// gives 0.25 and 2500, and 1 of 3 gives 0.33 and 3300.
					int percent = quantityItem.divide(quantityTotal, 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(10000)).intValue();

					processed.setPercent(percent);

					byproductsItem += processed.toStringWithDelimiterOutput();
				}

				wineWorkOrderItem.setAcReceivedMaterialsList(byproductsItem);
				wineWorkOrderItem.setAnReceivedMaterialsCount(receivedWineAdapter.getCount());
				break;
			case acIdentWineBottling:
			case acIdentOilBottling:
				wineItem = "";
				// Bottling sends only selected rows from its single list, counting them as issued;
				// no received list is set.
				for (int i = 0; i < targetContainerAdapter.getCount(); i++) {
					processed = targetContainerAdapter.getItem(i);

					if (processed != null && processed.isSelected()) {
						wineItem += processed.toStringWithDelimiterRacking();
						itemIssuedCount++;
					}
				}

				wineWorkOrderItem.setAcIssuedMaterialsList(wineItem);
				wineWorkOrderItem.setAnIssuedMaterialsCount(itemIssuedCount);
				break;
			case acIdentWineRacking:
			case acIdentOilRacking:
			case acIdentWineBlending:
			case acIdentOilBlending:
				wineItem = "";
				// Selected source rows become the issued list and selected target rows the
				// received list, each counted separately.
				for (int i = 0; i < sourceContainerAdapter.getCount(); i++) {
					processed = sourceContainerAdapter.getItem(i);
					assert processed != null;

					if (processed.isSelected()) {
						wineItem += processed.toStringWithDelimiterRacking();
						itemIssuedCount++;
					}
				}

				wineWorkOrderItem.setAcIssuedMaterialsList(wineItem);
				wineWorkOrderItem.setAnIssuedMaterialsCount(itemIssuedCount);

				byproductsItem = "";

				WineSort wineSort = wineTaskSwipeActivity.getInfoFragment().getWineSort();
				int wineColor = wineSort != null ? wineSort.getAnColor() : 0;
				String wineType = wineTaskSwipeActivity.getInfoFragment().getWineType();

				for (int i = 0; i < targetContainerAdapter.getCount(); i++) {
					processed = targetContainerAdapter.getItem(i);
					assert processed != null;

					if (processed.isSelected()) {
						// Blending target rows take the current wine type, colour and serial
						// number before being written out.
						if(wineIdent == CellarSwipeActivity.WineIdent.acIdentWineBlending || wineIdent == CellarSwipeActivity.WineIdent.acIdentOilBlending){
							processed.setAcWineType(wineType);
							processed.setAnWineColor(wineColor);
							processed.setAcSerialNo(wineTaskSwipeActivity.getInfoFragment().getSerialNumber());
						}

						byproductsItem += processed.toStringWithDelimiterOutputRacking();
						itemReceivedCount++;
					}
				}

				wineWorkOrderItem.setAcReceivedMaterialsList(byproductsItem);
				wineWorkOrderItem.setAnReceivedMaterialsCount(itemReceivedCount);
				break;
			case acIdentGrapePressing:
			case acIdentOilPressing:
				wineItem = "";
				byproductsItem = "";

				// The total over all picked wines is the base for each wine's share of
				// winePercent.
				double totalQuantity = 0.0;
				for (Wine wine : selectedWines) {
					totalQuantity += wine.getWineQuantity();
				}

				for (Wine wine : selectedWines) {
					BigDecimal quantityItem = new BigDecimal(wine.getWineQuantity());
					BigDecimal quantityTotal = new BigDecimal(totalQuantity);
					// The ratio is rounded to two decimals, then multiplied by winePercent: 300 of
					// 1000 with winePercent 85 gives 0.30 × 85 = 25.50.
					double percent = quantityItem.divide(quantityTotal, 2, BigDecimal.ROUND_HALF_UP).
							multiply(new BigDecimal(winePercent)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

					wine.setWinePercent(percent);
					wineItem += wine.toStringWithDelimiter();
				}
				for (CellarByproductItem item : selectedByproducts) {
					byproductsItem += item.toStringWithDelimiter();
				}
				// Pressing puts wines and byproducts in one received list with a count of both,
				// and sets no issued list.
				wineItem += byproductsItem;

				wineWorkOrderItem.setAcReceivedMaterialsList(wineItem);
				wineWorkOrderItem.setAnReceivedMaterialsCount(selectedWines.size() + selectedByproducts.size());
				break;
		}

		return wineWorkOrderItem;
	}

	/**
	 * Check that the wine and byproducts for the current process are filled in
	 *
	 * @return true if valid
	 */
	public boolean validateWineAndByproducts() {
		switch (wineIdent) {
			case acIdentWinePressingMash:
			case acIdentWineCleaning:
			case acIdentWineFiltering:
			case acIdentWineAddingEnzymes:
			case acIdentWineAddingYeast:
			case acIdentWineChaptalizarion:
			case acIdentWineAcidityAdj:
			case acIdentWineTartrateStabilization:
			case acIdentWineSulfering:
			case acIdentOilCleaning:
			case acIdentOilFiltering:
			case acIdentAddingOilMaterial:
				// Processing tasks need at least one issued row and one received row; a missing
				// received row turns the heading red, and a missing issued adapter returns false
				// without that.
				if (issuedWineAdapter != null) {
					if (issuedWineAdapter.isEmpty()) {
						return false;
					}
					if (receivedWineAdapter != null && !receivedWineAdapter.isEmpty()) {
						return true;
					}
					processedWineView.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_red));
				}
				return false;
			case acIdentGrapePressing:
			case acIdentOilPressing:
				// An empty wine list marks the wine button with an empty error and fails; other
				// tasks always pass.
				if (wineAdapter.isEmpty()) {
					wineButton.setError("");
					return false;
				}
				return true;
			default:
				return true;
		}
	}

}
