/*
 * Collects the resources of one wine or oil cellar task through five titled buttons: received
 * grapes or olives, fixed assets, workers, used materials and used material services. Each button
 * opens a dialog that targets this fragment with its own request code, and onActivityResult folds
 * the returned choice into a selected list and the button's title. The delete buttons clear those
 * selections, and onSaveInstanceState and onCreateView carry the option and selected lists across
 * recreation. The host must be a WineTaskSwipeActivity, whose info fragment gets grape quantities
 * and calls the validation and request-building methods.
 */
package si.ralsaren.farming.winery.wine_tasks.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import si.ralsaren.farming.BaseFragment;
import si.ralsaren.farming.R;
import si.ralsaren.farming.agriculture.model.UsedMaterial;
import si.ralsaren.farming.agriculture.workitem.add.used_material.UsedMaterialDialog;
import si.ralsaren.farming.agriculture.workitem.add.used_material.UsedMaterialServicesDialog;
import si.ralsaren.farming.livestock.workers.WorkersDialog;
import si.ralsaren.farming.misc.custom_widgets.ButtonWithTitle;
import si.ralsaren.farming.misc.utils.SnackBarUtil;
import si.ralsaren.farming.winery.CellarSwipeActivity.WineIdent;
import si.ralsaren.farming.winery.model.CellarGrapes;
import si.ralsaren.farming.winery.model.FixedAsset;
import si.ralsaren.farming.winery.model.WineContainer;
import si.ralsaren.farming.winery.model.WineWorkOrderItem;
import si.ralsaren.farming.winery.wine_tasks.WineTaskSwipeActivity;
import si.ralsaren.offline.model.book_coded.Worker;

/**
 * Every click from the five buttons and their delete buttons arrives in onClick, which is why the
 * fragment is its own listener. The selected lists only become non-null at the end of
 * onCreateView, so the public methods rely on the view having been created.
 */
public class WineTaskDetailsFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Each button shows a title plus a text area that holds the readable summary of the current
     * choice, and validateDetails reads that text for grapes.
     */
    private ButtonWithTitle receiveGrapesButton;
    private ButtonWithTitle fixedAssetsButton;
    private ButtonWithTitle workersButton;
    private ButtonWithTitle usedMaterialButton;
    private ButtonWithTitle usedMaterialServicesButton;

    /**
     * Options offered in the grapes dialog, with a placeholder at index 0. Items already chosen
     * are taken out before the dialog opens and are put back by the delete button.
     */
    private ArrayList<CellarGrapes> receivedGrapesList;
    /**
     * Grape or olive batches returned by the dialog with request code 1200, in the order they were
     * chosen.
     */
    private ArrayList<CellarGrapes> selectedGrapesList;

    /**
     * Options for the fixed assets dialog, also headed by a placeholder entry.
     */
    private ArrayList<FixedAsset> fixedAssetsList;
    private ArrayList<FixedAsset> selectedFixedAssetsList;

    /**
     * Holds both the workers offered and their choice, because each Worker carries its own
     * selected flag and hours. The workers dialog returns the whole list with those fields set.
     */
    private ArrayList<Worker> workersList;

    /**
     * Each materials list is reloaded from UsedMaterial every time its dialog opens, while the
     * matching selected list keeps the last result so that earlier choices can be marked again.
     */
    private ArrayList<UsedMaterial> usedMaterialsList;
    private ArrayList<UsedMaterial> selectedUsedMaterialsList;
    private ArrayList<UsedMaterial> usedMaterialServicesList;
    private ArrayList<UsedMaterial> selectedUsedMaterialServicesList;

    /**
     * Total hours returned by the workers dialog. Zero tells makeWineMainRequest to add up the
     * hours of the selected workers itself.
     */
    private double workersHoursSum;
    /**
     * Check state returned by the workers dialog and handed back to it on the next opening.
     */
    private boolean[] workersChecked;

    /**
     * Task kind read from the fragment arguments. It decides which buttons are visible, whether
     * olives replace grapes, and whether materials go into the request.
     */
    private WineIdent wineIdent;
    private WineContainer wineContainer;

    /**
     * Does nothing when the host has no info fragment yet, which leaves the option lists null.
     * onCreateView then tries again on the next view creation.
     */
    private void loadInitialData() {
        if (((WineTaskSwipeActivity) getActivity()).getInfoFragment() != null) {
            // Oil pressing offers received olives and every other kind offers received grapes. A
            // null source becomes an empty list so that the placeholder can still be inserted.
            receivedGrapesList = wineIdent == WineIdent.acIdentOilPressing ? CellarGrapes.getReceivedOlives() : CellarGrapes.getReceivedGrapes();
            if (receivedGrapesList == null)
                receivedGrapesList = new ArrayList<>();
            // A new list always gets the placeholder at index 0, so a list of three batches
            // becomes four entries.
            receivedGrapesList.add(0, new CellarGrapes(getString(R.string.select)));

            fixedAssetsList = FixedAsset.getAll();
            if (fixedAssetsList == null)
                fixedAssetsList = new ArrayList<>();
            fixedAssetsList.add(0, new FixedAsset(getString(R.string.select)));

            workersList = Worker.getAll();
        }
    }

    /**
     * Runs after wineIdent has been read from the arguments, because the switch at the end uses it
     * and a null value there would throw. The custom ids set here are the ids that onClick
     * compares against.
     */
    private void bindButtons(View view) {

        receiveGrapesButton = (ButtonWithTitle) view.findViewById(R.id.btn_receive_grapes);
        receiveGrapesButton.setButtonTitle(R.string.wine_cellar_receive_grapes);
        receiveGrapesButton.setTextStyle(android.R.style.TextAppearance_Small);
        receiveGrapesButton.setItalicText();
        receiveGrapesButton.setButtonCustomId(R.id.btn_wine_cellar_receive_grapes);
        receiveGrapesButton.setDeleteButtonCustomId(R.id.btn_wine_cellar_delete_receive_grapes);
        receiveGrapesButton.getButton().setOnClickListener(this);
        receiveGrapesButton.getDeleteButton().setOnClickListener(this);

        fixedAssetsButton = (ButtonWithTitle) view.findViewById(R.id.btn_fixed_assets);
        fixedAssetsButton.setButtonTitle(R.string.wine_cellar_fixed_assets);
        fixedAssetsButton.setTextStyle(android.R.style.TextAppearance_Small);
        fixedAssetsButton.setItalicText();
        fixedAssetsButton.setButtonCustomId(R.id.btn_wine_cellar_fixed_assets);
        fixedAssetsButton.setDeleteButtonCustomId(R.id.btn_wine_cellar_delete_fixed_assets);
        fixedAssetsButton.getButton().setOnClickListener(this);
        fixedAssetsButton.getDeleteButton().setOnClickListener(this);

        workersButton = (ButtonWithTitle) view.findViewById(R.id.btn_workers);
        workersButton.setButtonTitle(R.string.wine_cellar_workers);
        workersButton.setTextStyle(android.R.style.TextAppearance_Small);
        workersButton.setItalicText();
        workersButton.setButtonCustomId(R.id.btn_wine_cellar_workers);
        workersButton.setDeleteButtonCustomId(R.id.btn_wine_cellar_delete_workers);
        workersButton.getButton().setOnClickListener(this);
        workersButton.getDeleteButton().setOnClickListener(this);

        usedMaterialButton = (ButtonWithTitle) view.findViewById(R.id.btn_used_material);
        usedMaterialButton.setButtonTitle(R.string.wine_cellar_used_materials);
        usedMaterialButton.setTextStyle(android.R.style.TextAppearance_Small);
        usedMaterialButton.setItalicText();
        usedMaterialButton.setButtonCustomId(R.id.btn_wine_cellar_used_material);
        usedMaterialButton.setDeleteButtonCustomId(R.id.btn_wine_cellar_delete_used_material);
        usedMaterialButton.getButton().setOnClickListener(this);
        usedMaterialButton.getDeleteButton().setOnClickListener(this);

        usedMaterialServicesButton = (ButtonWithTitle) view.findViewById(R.id.btn_used_material_services);
        usedMaterialServicesButton.setButtonTitle(R.string.wine_cellar_used_materials_services);
        usedMaterialServicesButton.setTextStyle(android.R.style.TextAppearance_Small);
        usedMaterialServicesButton.setItalicText();
        usedMaterialServicesButton.setButtonCustomId(R.id.btn_wine_cellar_used_material_services);
        usedMaterialServicesButton.setDeleteButtonCustomId(R.id.btn_wine_cellar_delete_used_material_services);
        usedMaterialServicesButton.getButton().setOnClickListener(this);
        usedMaterialServicesButton.getDeleteButton().setOnClickListener(this);

        // Cleaning, filtering, bottling and the other listed kinds keep only fixed assets and
        // workers. Racking and blending hide the grapes button as well.
        switch (wineIdent) {
            case acIdentWinePressingMash:
            case acIdentWineCleaning:
            case acIdentWineFiltering:
            case acIdentWineSulfering:
            case acIdentWineBottling:
            case acIdentWineAddingYeast:
            case acIdentWineAddingEnzymes:
            case acIdentWineTartrateStabilization:
            case acIdentWineAcidityAdj:
            case acIdentWineChaptalizarion:
            case acIdentWineRiddling:
            case acIdentWineDisgorging:
            case acIdentWineLabeling:
            case acIdentOilCleaning:
            case acIdentOilFiltering:
            case acIdentAddingOilMaterial:
            case acIdentOilBottling:
                receiveGrapesButton.setVisibility(View.GONE);
                usedMaterialButton.setVisibility(View.GONE);
                usedMaterialServicesButton.setVisibility(View.GONE);
                break;
            // This case has no break, so racking and blending also get the olives title, although
            // their grapes button is already hidden.
            case acIdentWineRacking:
            case acIdentWineBlending:
            case acIdentOilRacking:
            case acIdentOilBlending:
                receiveGrapesButton.setVisibility(View.GONE);
                // falls through to the oil title
            case acIdentOilPressing:
                // Only oil pressing both shows this button and labels it for olives.
                receiveGrapesButton.setButtonTitle(getString(si.ralsaren.farming.R.string.oil_cellar_receive_olives));
                break;
            // Any kind not listed, including grape pressing, keeps all five buttons with their
            // default titles.
            default:
                break;
        }
    }

    /**
     * Takes the chosen batches out of the list, as matched by List.remove, so a batch can't be
     * picked twice. onClick passes receivedGrapesList itself, so the removal lasts until the
     * delete button adds the batches back.
     */
    private void openReceiveGrapesDialog(ArrayList<CellarGrapes> list) {

        for (CellarGrapes item : selectedGrapesList) {
            list.remove(item);
        }

        WineTaskSwipeActivity activity = ((WineTaskSwipeActivity) getActivity());
        Bundle bundle = new Bundle();
        bundle.putSerializable("receivedGrapes", list);
        // The dialog gets the total grape quantity from the info fragment, so this needs the
        // host's info fragment to exist.
        bundle.putDouble("grapeQuantity", activity.getInfoFragment().getTotalGrapeQuantity());
        // True only for oil pressing, which tells the dialog it is handling olives.
        bundle.putBoolean("acIdentEnum", wineIdent == WineIdent.acIdentOilPressing ? true : false);

        ReceiveGrapesDialog dialog = new ReceiveGrapesDialog();
        dialog.setArguments(bundle);
        // Request code 1200 routes the result to the grapes branch of onActivityResult.
        dialog.setTargetFragment(this, 1200);
        dialog.show(fragmentManager, "dialogCellarGrapesReceiveGrapes");
    }

    private void openUsedMaterialDialog() {

        // Loads fresh data on every opening. A null or empty result opens no dialog and gives no
        // message.
        usedMaterialsList = UsedMaterial.getUsedMaterial();

        if (usedMaterialsList != null && !usedMaterialsList.isEmpty()) {

            // Marking must come before the list goes into the bundle, so the dialog opens with
            // earlier choices and quantities filled in.
            markSelectedUsedMaterials();

            Bundle bundle = new Bundle();
            bundle.putSerializable("issuedMaterial", usedMaterialsList);
            bundle.putBoolean("issuedMaterialTarget", false);

            UsedMaterialDialog dialog = new UsedMaterialDialog();
            dialog.setArguments(bundle);
            // Request code 1700 matches the used material branch of onActivityResult.
            dialog.setTargetFragment(this, 1700);
            dialog.show(fragmentManager, "dialogCellarGrapesUsedMaterial");
        }
    }

    private void openUsedMaterialServicesDialog() {
        // Same flow as openUsedMaterialDialog, but the container and task kind are also passed to
        // the dialog, and its result comes back under request code 7400.
        usedMaterialServicesList = UsedMaterial.getUsedMaterialWineServices();

        if (usedMaterialServicesList != null && !usedMaterialServicesList.isEmpty()) {

            markSelectedUsedMaterialServices();

            Bundle bundle = new Bundle();
            bundle.putSerializable("issuedMaterialServices", usedMaterialServicesList);
            bundle.putSerializable("wineContainer", wineContainer);
            bundle.putSerializable("acIdentEnum", wineIdent);
            bundle.putBoolean("issuedMaterialTarget", false);

            UsedMaterialServicesDialog dialog = new UsedMaterialServicesDialog();
            dialog.setArguments(bundle);
            dialog.setTargetFragment(this, 7400);
            dialog.show(fragmentManager, "dialogCellarGrapesUsedMaterialServices");
        }
    }

    /**
     * Marks the used materials of the just loaded list that are already selected and copies their quantity.
     * @see #usedMaterialsList
     * @see #selectedUsedMaterialsList
     * */
    private void markSelectedUsedMaterials() {
        // Compares every loaded item against every selected item. A pair is only compared when
        // both items have a name and a warehouse, so entries missing either are never marked.
        for (UsedMaterial item : usedMaterialsList) {
            for (UsedMaterial selected : selectedUsedMaterialsList) {
                if (item.getAcName() != null && item.getAcWarehouse() != null &&
                        selected.getAcName() != null && selected.getAcWarehouse() != null) {
                    // A match sets the flag and copies the quantity, so a selected item with
                    // quantity 5 shows 5 again in the dialog.
                    if (item.equalsObject2(selected)) {
                        item.setSelected(true);
                        item.setAnQty(selected.getAnQty());
                    }
                }
            }
        }
    }

    /**
     * Marks the used material services of the just loaded list that are already selected and copies their quantity.
     * @see #usedMaterialServicesList
     * @see #selectedUsedMaterialServicesList
     * */
    private void markSelectedUsedMaterialServices() {
        // Same marking as markSelectedUsedMaterials, applied to the services list and its
        // selection.
        for (UsedMaterial item : usedMaterialServicesList) {
            for (UsedMaterial selected : selectedUsedMaterialServicesList) {
                if (item.getAcName() != null && item.getAcWarehouse() != null &&
                        selected.getAcName() != null && selected.getAcWarehouse() != null) {
                    if (item.equalsObject2(selected)) {
                        item.setSelected(true);
                        item.setAnQty(selected.getAnQty());
                    }
                }
            }
        }
    }

    /**
     * Reads selectedGrapesList, which is only guaranteed to exist after onCreateView has run.
     */
    public boolean isReceivedGrapesEmpty() {
        return selectedGrapesList.isEmpty();
    }

    /**
     * Flattens the current selections into the delimited strings and counts of one
     * WineWorkOrderItem. Materials are included only for grape pressing, while tools and workers
     * are always included.
     */
    public WineWorkOrderItem makeWineMainRequest() {

        WineWorkOrderItem object = new WineWorkOrderItem();

        int mainMatSize = 0;
        // For other task kinds the materials string and count are never set on the object.
        if (wineIdent == WineIdent.acIdentGrapePressing) {
            String matTable = "";
            // Grapes, materials and services are joined in that order into one string with no
            // extra separator between them, so each item's own delimiter format has to end its
            // entry.
            for (CellarGrapes item : selectedGrapesList) {
                matTable += item.toStringWithDelimiter();
            }
            for (UsedMaterial item : selectedUsedMaterialsList) {
                matTable += item.toStringWithDelimiter();
            }
            for (UsedMaterial item : selectedUsedMaterialServicesList) {
                // A service with no container subject takes the subject of this fragment's
                // container. The change is written into the selected item itself.
                if (item.getAcWineContainerSubject() == null || item.getAcWineContainerSubject().isEmpty()) {
                    item.setAcWineContainerSubject(wineContainer.getAcWineContainerSubject());
                }
                matTable += item.toStringServicesWithDelimiter();
            }
            // The count is grapes plus materials plus services. For example 2 grapes, 1 material
            // and 3 services give mainMatSize 3 and a count of 6.
            mainMatSize = selectedGrapesList.size() + selectedUsedMaterialsList.size();
            object.setAcIssuedMaterialsList(matTable);
            object.setAnIssuedMaterialsCount( mainMatSize + selectedUsedMaterialServicesList.size() );
        }

        String toolTable = "";
        // Every selected asset goes into the tools string, and the tools count is the size of the
        // selected list.
        for (FixedAsset item : selectedFixedAssetsList) {
            toolTable += item.toStringWithDelimiter();
        }
        object.setAcToolsList(toolTable);
        object.setAnToolsCount(selectedFixedAssetsList.size());

        // hours are summed from the workers only when no sum came from the workers dialog
        boolean sumWorkerHours = workersHoursSum == 0;
        String workersTable = "";
        int workersCount = 0;
        // Only workers whose flag is set are written and counted. For example, with no sum from
        // the dialog, two selected workers with 2.5 and 3 hours give a count of 2 and a sum of
        // 5.5.
        for (Worker item : workersList) {
            if (item.isSelected()) {
                if (sumWorkerHours)
                    workersHoursSum += item.getAnTime();
                workersTable += item.toStringWithDelimiterWorkerHrs();
                workersCount++;
            }
        }

        object.setAcWorkersList(workersTable);
        object.setAnWorkersCount(workersCount);

        // The sum is added into the field itself, so the value stays on the fragment after this
        // call.
        object.setAnWorkHoursSum(workersHoursSum);
        return object;
    }

    /**
     * Sets the data returned from the dialogs into this fragment.<br>
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch checks RESULT_OK and the expected extra key. A cancelled dialog, or one
        // without the key, leaves the state unchanged.
        if (requestCode == 1200) {
            if (resultCode == Activity.RESULT_OK) {
                // getExtras() is read without a null check, so every OK result from these dialogs
                // has to carry extras.
                if (data.getExtras().containsKey("dialogData")) {
                    CellarGrapes object = (CellarGrapes) data.getExtras().getSerializable("dialogData");
                    if (object != null) {
                        // Adds the new batch to the selection and adds its label to the title. For
                        // example "A (100 kg)" becomes "A (100 kg), B (50 kg)".
                        selectedGrapesList.add(object);
                        String previous = receiveGrapesButton.getTxtTitle();
                        if (previous.isEmpty())
                            receiveGrapesButton.setTxtTitle(object.getAcName() + " (" + object.getItemQuantity() + " " + object.getAcUM() + ")");
                        else
                            receiveGrapesButton.setTxtTitle(previous + ", " + object.getAcName() + " (" + object.getItemQuantity() + " " + object.getAcUM() + ")");
                        // Clears the error mark that validateDetails may have set.
                        receiveGrapesButton.setError(null);

                        WineTaskSwipeActivity activity = ((WineTaskSwipeActivity) getActivity());
                        // Sends the new batch's quantity to the info fragment, so its grape and
                        // wine quantity follows each addition.
                        activity.getInfoFragment().setGrapeAndWineQuantity(object.getItemQuantity());
                    }
                }
            }
        } else if (requestCode == 1300) {
            if (resultCode == Activity.RESULT_OK) {
                if (data.getExtras().containsKey("fixedAsset")) {
                    FixedAsset object = (FixedAsset) data.getExtras().getSerializable("fixedAsset");
                    if (object != null) {
                        // Fixed assets are added one at a time, and the title grows with a ", "
                        // separator in the same way as the grapes title.
                        selectedFixedAssetsList.add(object);
                        String previous = fixedAssetsButton.getTxtTitle();
                        if (!previous.isEmpty())
                            fixedAssetsButton.setTxtTitle(previous + ", " + object.getAcToolName());
                        else
                            fixedAssetsButton.setTxtTitle(object.getAcToolName());
                    }
                }
            }
        } else if (requestCode == 1400) {
            if (resultCode == Activity.RESULT_OK) {
                if (data.getExtras().containsKey("workersSelected")) {
                    // Replaces the whole workers list with the dialog's copy, because that copy
                    // holds the selected flags and hours.
                    workersList = (ArrayList<Worker>) data.getExtras().getSerializable("workersSelected");
                    if (workersList != null) {
                        String txt = "";
                        for (Worker item : workersList) {
                            // Only selected workers that have hours appear in the title, though
                            // makeWineMainRequest writes every selected worker.
                            if (item.isSelected() && item.getAnTime() != null) {
                                txt += item.getAcWorker() + " (" + item.getAnTime() + " " + getString(R.string.text_workitem_hrs) + "), ";
                            }
                        }
                        if (!txt.isEmpty()) {
                            // Cuts off the final ", ", so "P (2 hrs), Q (3 hrs), " becomes "P (2
                            // hrs), Q (3 hrs)".
                            workersButton.setTxtTitle(txt.substring(0, txt.length() - 2));
                            workersButton.setError(null);
                        } else {
                            workersButton.setTxtTitle("");
                        }
                    }
                }
                // These two extras are read even if the workers list is missing, and they are kept
                // for the next dialog opening and for makeWineMainRequest.
                if (data.getExtras().containsKey("workersChecked"))
                    workersChecked = data.getExtras().getBooleanArray("workersChecked");
                if (data.getExtras().containsKey("workersHoursSum"))
                    workersHoursSum = data.getExtras().getDouble("workersHoursSum");
            }
        } else if (requestCode == 1700) {
            if (resultCode == Activity.RESULT_OK) {
                if (data.getExtras().containsKey("usedMaterial")) {

                    String text = "";
                    usedMaterialsList = (ArrayList<UsedMaterial>) data.getExtras().getSerializable("usedMaterial");
                    // The returned list replaces the selection rather than being added to it, and
                    // every item returned counts as selected.
                    selectedUsedMaterialsList = new ArrayList<UsedMaterial>();

                    for (UsedMaterial item : usedMaterialsList) {
                        selectedUsedMaterialsList.add(item);
                        text += item.getAcIdent() + " (" + item.getAnQty() + " " + item.getAcUM() + "), ";
                    }
                    // When the dialog returns an empty list the selection is cleared, but the old
                    // title stays.
                    if (!text.isEmpty()) {
                        usedMaterialButton.setTxtTitle(text.substring(0, text.length() - 2));
                    }
                }
            }
        } else if (requestCode == 7400) {
            if (resultCode == Activity.RESULT_OK) {
                if (data.getExtras().containsKey("usedMaterialServices")) {

                    String text = "";
                    usedMaterialServicesList = (ArrayList<UsedMaterial>) data.getExtras().getSerializable("usedMaterialServices");
                    selectedUsedMaterialServicesList = new ArrayList<UsedMaterial>();

                    for (UsedMaterial item : usedMaterialServicesList) {
                        selectedUsedMaterialServicesList.add(item);
                        // When a price per unit is present it is added to the label, for example
                        // "X (2 l, 3.5/l), ". The final two characters are cut off below.
                        text += item.getAcIdent() + " ("+ item.getAnQty() + " " + item.getAcUM() + ", " + (item.getAnPricePerEm() != null ? item.getAnPricePerEm() + "/" + item.getAcUM() + "), " : "), ");
                    }
                    if (!text.isEmpty()) {
                        usedMaterialServicesButton.setTxtTitle(text.substring(0, text.length() - 2));
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Compares the view id with the custom ids set in bindButtons, and each id maps to one
        // open or delete action.
        int i = v.getId();

        if (i == R.id.btn_wine_cellar_receive_grapes) {
            openReceiveGrapesDialog(receivedGrapesList);
        } else if (i == R.id.btn_wine_cellar_delete_receive_grapes) {
            // Puts the chosen batches back at the end of the options list, so the order of the
            // options can change after a delete.
            for (CellarGrapes object : selectedGrapesList) {
                receivedGrapesList.add(object);
            }
            selectedGrapesList.clear();
            receiveGrapesButton.setTxtTitle("");

            WineTaskSwipeActivity activity = ((WineTaskSwipeActivity) getActivity());
            // Resets the info fragment's quantity, and if the byproduct fragment already holds
            // received wine, removes it and tells the user with a snackbar.
            activity.getInfoFragment().resetGrapeAndWineQuantity();
            if (!activity.getWineByproductFragment().isReceivedWineEmpty()) {
                activity.getWineByproductFragment().removeReceivedWine();
                SnackBarUtil.showSimpleSnackBar(receiveGrapesButton, getString(R.string.wine_received_grapes_deleted));
            }

        } else if (i == R.id.btn_wine_cellar_fixed_assets) {
            // Unlike grapes, already chosen assets stay in the list, so the same asset can be
            // added more than once.
            if (fixedAssetsList == null) {
                fixedAssetsList = new ArrayList<>();
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("fixedAsset", fixedAssetsList);

            FixedAssetsDialog dialog = new FixedAssetsDialog();
            dialog.setArguments(bundle);
            dialog.setTargetFragment(this, 1300);
            dialog.show(fragmentManager, "dialogCellarGrapesFixedAssets");

        } else if (i == R.id.btn_wine_cellar_delete_fixed_assets) {
            selectedFixedAssetsList.clear();
            fixedAssetsButton.setTxtTitle("");

        } else if (i == R.id.btn_wine_cellar_workers) {
            // Sends the current workers, check state and hours sum, so the dialog reopens with
            // earlier choices. Its result comes back under request code 1400.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFragment", true);
            bundle.putBoolean("setWorkersHours", true);
            bundle.putSerializable("workersList", workersList);
            bundle.putBooleanArray("workersChecked", workersChecked);
            bundle.putDouble("workersHoursSum", workersHoursSum);

            WorkersDialog dialog = new WorkersDialog();
            dialog.setArguments(bundle);
            dialog.setTargetFragment(this, 1400);
            dialog.show(fragmentManager, "dialogCellarGrapesWorkers");

        } else if (i == R.id.btn_wine_cellar_delete_workers) {
            // Clears the flag and hours on each selected worker, and resets the sum to zero so
            // that makeWineMainRequest adds up the hours again.
            for (Worker item : workersList) {
                if (item.isSelected()) {
                    item.setSelected(false);
                    item.setAnTime(null);
                }
            }
            workersButton.setTxtTitle("");
            workersHoursSum = 0;
            workersChecked = null;

        } else if (i == R.id.btn_wine_cellar_used_material) {
            openUsedMaterialDialog();

        } else if (i == R.id.btn_wine_cellar_delete_used_material) {
            // Clears only the selection. The loaded list is reloaded anyway on the next opening.
            selectedUsedMaterialsList.clear();
            usedMaterialButton.setTxtTitle("");

        } else if (i == R.id.btn_wine_cellar_used_material_services) {
            openUsedMaterialServicesDialog();

        } else if (i == R.id.btn_wine_cellar_delete_used_material_services) {
            selectedUsedMaterialServicesList.clear();
            usedMaterialServicesButton.setTxtTitle("");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Arguments are read before bindButtons, whose switch needs wineIdent.
        Bundle b = getArguments();
        if (b != null) {
            if (b.containsKey("acIdentEnum"))
                wineIdent = (WineIdent) b.getSerializable("acIdentEnum");
            if (b.containsKey("wineContainer"))
                wineContainer = (WineContainer) b.getSerializable("wineContainer");
        }

        View view = inflater.inflate(R.layout.fragment_cellar_details, container, false);
        bindButtons(view);

        // Brings back the lists saved by onSaveInstanceState and rebuilds each button title from
        // the restored selection.
        if (savedInstanceState != null) {
            String generalTxt;
            receivedGrapesList = (ArrayList<CellarGrapes>) savedInstanceState.getSerializable("arrayGrapes");
            selectedGrapesList = (ArrayList<CellarGrapes>) savedInstanceState.getSerializable("arraySelectedGrapes");
            if (selectedGrapesList != null) {
                generalTxt = "";
                for (CellarGrapes item : selectedGrapesList) {
                    generalTxt += item.getAcName() + " (" + item.getItemQuantity() + " " + item.getAcUM() + "), ";
                }
                receiveGrapesButton.setTxtTitle(generalTxt);
            }

            fixedAssetsList = (ArrayList<FixedAsset>) savedInstanceState.getSerializable("arrayFixedAssets");
            selectedFixedAssetsList = (ArrayList<FixedAsset>) savedInstanceState.getSerializable("arraySelectedFixedAssets");
            if (selectedFixedAssetsList != null) {
                generalTxt = "";
                for (FixedAsset item : selectedFixedAssetsList) {
                    generalTxt += item.getAcToolName() + ", ";
                }
                fixedAssetsButton.setTxtTitle(generalTxt);
            }

            workersList = (ArrayList<Worker>) savedInstanceState.getSerializable("arrayWorkers");
            if (workersList != null) {
                generalTxt = "";
                for (Worker item : workersList) {
                    if (item.isSelected()) {
                        generalTxt += item.getAcWorker() + " (" + item.getAnTime() + " " + getString(R.string.text_workitem_hrs) + "), ";
                    }
                }
                workersButton.setTxtTitle(generalTxt);
            }

            usedMaterialsList = (ArrayList<UsedMaterial>) savedInstanceState.getSerializable("arrayUsedMaterial");
            selectedUsedMaterialsList = (ArrayList<UsedMaterial>) savedInstanceState.getSerializable("arraySelectedUsedMaterial");
            if (selectedUsedMaterialsList != null) {
                generalTxt = "";
                for (UsedMaterial item : selectedUsedMaterialsList) {
                    generalTxt += item.getAcIdent() + " (" + item.getAnQty() + " " + item.getAcUM() + "), ";
                }
                usedMaterialButton.setTxtTitle(generalTxt);
            }

            usedMaterialServicesList = (ArrayList<UsedMaterial>) savedInstanceState.getSerializable("arrayUsedMaterialServices");
            selectedUsedMaterialServicesList = (ArrayList<UsedMaterial>) savedInstanceState.getSerializable("arraySelectedUsedMaterialServices");
            if (selectedUsedMaterialServicesList != null) {
                generalTxt = "";
                for (UsedMaterial item : selectedUsedMaterialServicesList) {
                    generalTxt += item.getAcIdent() + " (" + item.getAnQty() + " " + item.getAcUM() + "), ";
                }
                usedMaterialServicesButton.setTxtTitle(generalTxt);
            }
        }

        // If any of the three option lists is still missing, all three are loaded again, which
        // also replaces any list that was restored.
        if (receivedGrapesList == null || fixedAssetsList == null || workersList == null) {
            loadInitialData();
        }

        // From here on the selected lists are non-null, which the click handlers, validation and
        // request building depend on.
        if (selectedGrapesList == null) selectedGrapesList = new ArrayList<>();
        if (selectedFixedAssetsList == null) selectedFixedAssetsList = new ArrayList<>();
        if (selectedUsedMaterialsList == null) selectedUsedMaterialsList = new ArrayList<>();
        if (selectedUsedMaterialServicesList == null) selectedUsedMaterialServicesList = new ArrayList<>();

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The keys here must match the ones read back in onCreateView.
        outState.putSerializable("arrayGrapes", receivedGrapesList);
        outState.putSerializable("arraySelectedGrapes", selectedGrapesList);

        outState.putSerializable("arrayFixedAssets", fixedAssetsList);
        outState.putSerializable("arraySelectedFixedAssets", selectedFixedAssetsList);

        outState.putSerializable("arrayWorkers", workersList);

        outState.putSerializable("arrayUsedMaterial", usedMaterialsList);
        outState.putSerializable("arraySelectedUsedMaterial", selectedUsedMaterialsList);

        outState.putSerializable("arrayUsedMaterialServices", usedMaterialServicesList);
        outState.putSerializable("arraySelectedUsedMaterialServices", selectedUsedMaterialServicesList);

        super.onSaveInstanceState(outState);
    }

    /**
     * Only grape pressing requires received grapes. The check reads the button text, and an empty
     * error string marks the button in place of a message.
     */
    public boolean validateDetails() {
        if (wineIdent == WineIdent.acIdentGrapePressing)
            if (receiveGrapesButton.getTxtTitle().isEmpty()) {
                receiveGrapesButton.setError("");
                return false;
            }
        return true;
    }
}
