/*
 * Lets the user pick the materials used in a winery or oil-cellar work task and keeps a quantity
 * and dosage for each one. Materials chosen from an autocomplete field go into an edit list. For
 * dosage-type tasks, each chosen material also gets one row per processed wine in a containers
 * list. The quantity dialog sends its result back to this fragment, and applyDosage then
 * recomputes both lists from the selected wine quantity taken from the activity's info fragment.
 * Getters turn the lists into strings and container records. The wine task identifier must be set
 * in the arguments before the view is built, because the setup choices depend on it.
 */
package si.ralsaren.farming.agriculture.workitem.add.used_material;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;

import java.math.BigDecimal;
import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import si.ralsaren.farming.BaseFragment;
import si.ralsaren.farming.R;
import si.ralsaren.farming.agriculture.model.UsedContainerMaterial;
import si.ralsaren.farming.agriculture.model.UsedMaterial;
import si.ralsaren.farming.misc.constants.Constants;
import si.ralsaren.farming.winery.CellarSwipeActivity;
import si.ralsaren.farming.winery.model.CellarByproductItem;
import si.ralsaren.farming.winery.model.Wine;
import si.ralsaren.farming.winery.model.WineBottle;
import si.ralsaren.farming.winery.model.WineProcessed;
import si.ralsaren.farming.winery.model.WineSpecification;
import si.ralsaren.farming.winery.wine_tasks.IDeleteEditRow;
import si.ralsaren.farming.winery.wine_tasks.WineTaskSwipeActivity;
import si.ralsaren.farming.winery.wine_tasks.info.ItemQuantityDialog;
import si.ralsaren.offline.network.ResponseHelper;
import si.ralsaren.rest.RestClient;

public class UsedMaterialFragment extends BaseFragment implements IDeleteEditRow {
    private final String logTag = "UsedMaterialFragment";
    /**
     * Task identifier read from the fragment arguments. It decides which adapter flags, dialog
     * options, dosage formulas and export format apply.
     */
    private CellarSwipeActivity.WineIdent wineIdent;
    /**
     * Full list of materials offered for suggestion. It is saved and restored as is, while the
     * autocomplete adapter works on a copy.
     */
    private ArrayList<UsedMaterial> materials;
    /**
     * Edit-list rows restored from saved state and re-added to the edit adapter when the view is
     * rebuilt.
     */
    private ArrayList<UsedMaterial> selectedMaterials;
    /**
     * Container rows restored from saved state. They are reset to an empty list when the fragment
     * starts fresh.
     */
    private ArrayList<UsedMaterial> containerMaterials;
    private AutoCompleteTextView autoCompleteMaterials;
    private UsedMaterialAutoCompleteAdapter autoCompleteAdapter;

    private UsedMaterialEditAdapter editAdapter;
    private UsedMaterialContainersAdapter containersAdapter;
    private LinearLayout containersLayout;
    private TextView containersLabel;
    private ListView containersList;

    /**
     * Specifications from the last successful getWineSpecification call, which
     * changeMaterialQuantity matches against edit rows.
     */
    private ArrayList<WineSpecification> wineSpecifications;


    /**
     * Builds fresh UsedMaterial objects through setObjectValues in a new list, so the autocomplete
     * adapter never shares the list held in materials.
     */
    private ArrayList<UsedMaterial> copyMaterials() {
        ArrayList<UsedMaterial> copy = new ArrayList<>();
        for (UsedMaterial m : materials) {
            UsedMaterial um = new UsedMaterial();
            um.setObjectValues(m);
            copy.add(um);
        }
        return copy;
    }

    /**
     * Snapshots an adapter's rows into a new list for saving state. A null adapter gives an empty
     * list.
     */
    private ArrayList<UsedMaterial> adapterItems(ArrayAdapter<UsedMaterial> adapter) {
        ArrayList<UsedMaterial> list = new ArrayList<>();
        if (adapter != null) {
            int count = adapter.getCount();
            for (int i = 0; i < count; i++) {
                list.add(adapter.getItem(i));
            }
        }
        return list;
    }

    /**
     * Method that is setting up the containers list, the used material list and the autocomplete field
     */
    private void setupViews(View v) {
        /*
        Setup containers list
         */
        containersAdapter = new UsedMaterialContainersAdapter(getActivity(), R.layout.row_used_material_containers, new ArrayList<UsedMaterial>());
        // The containers adapter starts empty. It is filled by item clicks or by restored state,
        // and getWineSpecification can swap it out of the ListView.
        containersList = (ListView) v.findViewById(R.id.listview_used_material_containers);
        containersList.setAdapter(containersAdapter);

        /*
        Setup list that displays used material
         */
        if (wineIdent == CellarSwipeActivity.WineIdent.acIdentWinePressingMash ||
                wineIdent == CellarSwipeActivity.WineIdent.acIdentWineCleaning ||
                wineIdent == CellarSwipeActivity.WineIdent.acIdentWineAddingEnzymes ||
                wineIdent == CellarSwipeActivity.WineIdent.acIdentWineAddingYeast ||
                wineIdent == CellarSwipeActivity.WineIdent.acIdentWineTartrateStabilization ||
                wineIdent == CellarSwipeActivity.WineIdent.acIdentWineSulfering ||
                wineIdent == CellarSwipeActivity.WineIdent.acIdentWineChaptalizarion ||
                wineIdent == CellarSwipeActivity.WineIdent.acIdentOilCleaning ||
                wineIdent == CellarSwipeActivity.WineIdent.acIdentOilFiltering ||
                wineIdent == CellarSwipeActivity.WineIdent.acIdentAddingOilMaterial ||
                wineIdent == CellarSwipeActivity.WineIdent.acIdentOilRacking ||
                wineIdent == CellarSwipeActivity.WineIdent.acIdentOilBlending) {

            // Each group of task identifiers picks its own pair of boolean flags for the edit
            // adapter. An identifier outside all three groups leaves editAdapter null.
            editAdapter = new UsedMaterialEditAdapter(getActivity(), R.layout.row_used_material_edit, new ArrayList<UsedMaterial>(), true,true, this);

        } else if (wineIdent == CellarSwipeActivity.WineIdent.acIdentWineAcidityAdj){
            editAdapter = new UsedMaterialEditAdapter(getActivity(), R.layout.row_used_material_edit, new ArrayList<UsedMaterial>(), true, false, this);

        } else if (wineIdent == CellarSwipeActivity.WineIdent.acIdentWineFiltering ||
                wineIdent == CellarSwipeActivity.WineIdent.acIdentWineBottling ||
                wineIdent == CellarSwipeActivity.WineIdent.acIdentWineRiddling ||
                wineIdent == CellarSwipeActivity.WineIdent.acIdentWineDisgorging ||
                wineIdent == CellarSwipeActivity.WineIdent.acIdentWineLabeling ||
                wineIdent == CellarSwipeActivity.WineIdent.acIdentOilBottling) {

            // Only this group binds containersLabel and containersLayout and hides the containers
            // section, which getWineSpecification shows again once specifications arrive.
            editAdapter = new UsedMaterialEditAdapter(getActivity(), R.layout.row_used_material_edit, new ArrayList<UsedMaterial>(), false, true, this);
            containersLabel = (TextView) v.findViewById(R.id.tv_used_material_containers);
            containersLayout = (LinearLayout) v.findViewById(R.id.lin_lay_used_materials_containers);
            containersLayout.setVisibility(View.GONE);
        }




        ListView editList = (ListView) v.findViewById(R.id.listview_used_material);
        editList.setAdapter(editAdapter);

        /*
        Setup AutComplete TextView
         */
        autoCompleteMaterials = (AutoCompleteTextView) v.findViewById(R.id.autocomplete_used_material);

        autoCompleteMaterials.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
                // A click on the first suggestion position is ignored and nothing is added.
                if (position == 0) {
                    return;
                }

                // The picked material leaves the suggestions, so it cannot be added twice, and
                // moves to the edit list. buttonPressed returns it to the suggestions on delete.
                UsedMaterial selected = (UsedMaterial) parent.getItemAtPosition(position);
                if (autoCompleteAdapter != null) {
                    autoCompleteAdapter.removeMaterial(selected);
                }
                autoCompleteMaterials.setText("");
                editAdapter.add(selected);

                switch (wineIdent) {
                    case acIdentWinePressingMash:
                    case acIdentWineCleaning:
                    case acIdentWineAddingEnzymes:
                    case acIdentWineSulfering:
                    case acIdentWineAddingYeast:
                    case acIdentWineTartrateStabilization:
                    case acIdentWineAcidityAdj:
                    case acIdentWineChaptalizarion:
                    case acIdentOilCleaning:
                    case acIdentOilFiltering:
                    case acIdentAddingOilMaterial:
                    case acIdentOilRacking:
                    case acIdentOilBlending:

                        // For dosage-type tasks, one container row is made per processed wine from
                        // the byproduct fragment. Each row copies the material and takes that
                        // wine's warehouse, container and stock as its wine quantity. With no
                        // processed wines, no rows are added.
                        ArrayList<WineProcessed> processedWines = ((WineTaskSwipeActivity) getActivity()).getWineByproductFragment().getProcessedWine();
                        if (!processedWines.isEmpty()) {
                            ArrayList<UsedMaterial> usedMaterials = new ArrayList<>();
                            for (WineProcessed wine : processedWines) {
                                UsedMaterial usedMaterial = new UsedMaterial();
                                usedMaterial.setObjectValues(selected);
                                usedMaterial.setAcWineCellarSubject(wine.getAcWarehouse());
                                usedMaterial.setAcWineContainerSubject(wine.getAcWineContainerSubject());
                                usedMaterial.setWineQuantity((double) wine.getAnStock());
                                usedMaterials.add(usedMaterial);
                            }
                            containersAdapter.addAll(usedMaterials);
                        }

                        // The keyboard is hidden only for these task identifiers. Other tasks
                        // leave it open after a pick.
                        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(autoCompleteMaterials.getWindowToken(), 0);
                        break;
                }
            }
        });
    }

    /**
     * Method that is setting up dosage in used material list on winery actual wine quantity
     *
     * @param material current selected used material
     */
    private void applyDosage(UsedMaterial material) {
        // Nothing is recomputed unless the info fragment reports a positive wine quantity. The
        // adapters are still notified at the end, though.
        double selectedWineQuantity = ((WineTaskSwipeActivity) getActivity()).getInfoFragment().getSelectedWineQuantity();
        if (selectedWineQuantity > 0) {
            for (int i = 0; i < editAdapter.getCount(); i++) {
                UsedMaterial um = editAdapter.getItem(i);
                if (um != null) {
                    if (material.equalsObject(um)) {
                        // Bottling and filtering tasks take the dialog's quantity as is, with no
                        // dosage math.
                        if(wineIdent == CellarSwipeActivity.WineIdent.acIdentWineBottling ||
                           wineIdent == CellarSwipeActivity.WineIdent.acIdentWineFiltering ||
                           wineIdent == CellarSwipeActivity.WineIdent.acIdentOilBottling){

                            um.setMaterialQuantity(material.getMaterialQuantity());

                        } else if (material.getMaterialQuantity() != null) {
                            // Volume is the wine quantity divided by 100 and rounded to 2 places.
                            // With 250 the volume is 2.50, and a quantity of 10 gives a dosage of
                            // 4.00. For acidity adjustment the stored dosage is then divided by
                            // 100 again, giving 0.04.
                            BigDecimal bdVolume = new BigDecimal(selectedWineQuantity).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
                            BigDecimal bdDosageFrom = new BigDecimal(material.getMaterialQuantity());
                            bdDosageFrom = bdDosageFrom.divide(bdVolume, 2, BigDecimal.ROUND_HALF_UP);
                            um.setAnDosageFrom(wineIdent == CellarSwipeActivity.WineIdent.acIdentWineAcidityAdj ? bdDosageFrom.divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP).doubleValue() : bdDosageFrom.doubleValue());
                            // The quantity is recomputed from the dialog's dosage, not from the
                            // dosage just set above; when the dialog returns no dosage, the
                            // unscaled computed dosage is used instead.
                            um.setMaterialQuantity((material.getAnDosageFrom() != null ? new BigDecimal(material.getAnDosageFrom().doubleValue()) : bdDosageFrom).multiply(bdVolume).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                            um.setAcDosageUM(material.getAcUM());
                        } else if (material.getAnDosageFrom() != null) {
                            // Only a dosage came back, so the quantity is dosage times volume. A
                            // dosage of 3 at volume 2.50 gives 7.50, and acidity adjustment
                            // multiplies this by 100 to 750.00.
                            BigDecimal bdVolume = new BigDecimal(selectedWineQuantity).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
                            BigDecimal bdResult = new BigDecimal(material.getAnDosageFrom());
                            bdResult = bdResult.multiply(bdVolume).setScale(2, BigDecimal.ROUND_HALF_UP);
                            um.setAnDosageFrom(material.getAnDosageFrom());
                            um.setAcDosageUM(material.getAcUM());
                            um.setMaterialQuantity(wineIdent == CellarSwipeActivity.WineIdent.acIdentWineAcidityAdj ? bdResult.multiply(new BigDecimal(100)).doubleValue() : bdResult.doubleValue());
                        }
                    }
                }
            }

            for (int i = 0; i < containersAdapter.getCount(); i++) {
                UsedMaterial uc = containersAdapter.getItem(i);
                if (uc != null) {
                    if(material.equalsObject(uc)){
                        // Each container row is scaled by its own wine stock divided by 100, while
                        // the dosage rests on the total selected volume. With a selected quantity
                        // of 250 (volume 2.50) and a stock of 120 (1.20), a dosage of 4 gives a
                        // row quantity of 4.80.
                        BigDecimal bdVolume = new BigDecimal(selectedWineQuantity).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
                        BigDecimal bdStock = new BigDecimal(uc.getWineQuantity()).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
                        // When the dialog returns only one of dosage and quantity, the other is
                        // derived from it the same way as for the edit list above.
                        boolean acidityAdj = wineIdent == CellarSwipeActivity.WineIdent.acIdentWineAcidityAdj;
                        BigDecimal bdDosage = material.getAnDosageFrom() != null ? new BigDecimal(material.getAnDosageFrom()) : new BigDecimal(material.getMaterialQuantity()).divide(bdVolume, 2, BigDecimal.ROUND_HALF_UP).divide(new BigDecimal(acidityAdj ? 100 : 1), 2, BigDecimal.ROUND_HALF_UP);
                        BigDecimal bdQuantity = material.getMaterialQuantity() != null ? new BigDecimal(material.getMaterialQuantity()) : bdDosage.multiply(bdVolume).multiply(new BigDecimal(acidityAdj ? 100 : 1));
                        BigDecimal bdResult = bdDosage.multiply(bdStock).setScale(2, BigDecimal.ROUND_HALF_UP);

                        // The stored row dosage is quantity over total volume. A quantity of 10 at
                        // 2.50 gives 4.00.
                        uc.setAnDosage(bdQuantity.divide(bdVolume, 2, BigDecimal.ROUND_HALF_UP).doubleValue());
                        uc.setAcDosageUM(material.getAcUM());
                        uc.setMaterialQuantity(wineIdent == CellarSwipeActivity.WineIdent.acIdentWineAcidityAdj ? bdResult.multiply(new BigDecimal(100)).doubleValue() : bdResult.doubleValue());
                    }
                }
            }
        }

        // Rows were changed in place, so both lists must be notified to redraw.
        editAdapter.notifyDataSetChanged();
        containersAdapter.notifyDataSetChanged();
    }


    /**
     * Method that is handling action on edit and delete pressed.
     */

    @Override
    public void buttonPressed(Wine wine, CellarByproductItem wineByproductItem,
                              WineProcessed processedWine, UsedMaterial material,
                              WineSpecification wineSpecification) {
        // A material row that is not flagged for delete opens the quantity dialog for editing. A
        // flagged row is returned to the suggestions and its container rows are dropped.
        if (material != null) {
            if (!material.isDelete()) {
                Bundle args = new Bundle();
                args.putSerializable("usedMaterial", material);
                args.putSerializable("acIdentEnum", wineIdent);
                // Filtering and bottling tasks hide the dosage field in the dialog. Only acidity
                // adjustment turns off the hectoliters option.
                if(wineIdent == CellarSwipeActivity.WineIdent.acIdentWineFiltering ||
                   wineIdent == CellarSwipeActivity.WineIdent.acIdentWineBottling ||
                   wineIdent == CellarSwipeActivity.WineIdent.acIdentOilBottling){
                    args.putBoolean("showDosage", false);
                } else {
                    args.putBoolean("showDosage", true);
                }
                if(wineIdent == CellarSwipeActivity.WineIdent.acIdentWineAcidityAdj){
                    args.putBoolean("hectoliters", false);
                }else{
                    args.putBoolean("hectoliters", true);
                }
                ItemQuantityDialog fragment = new ItemQuantityDialog();
                fragment.setArguments(args);
                // The target fragment and request code route the dialog's result to
                // onActivityResult here.
                fragment.setTargetFragment(this, Constants.REQUEST_CODE_ITEM_QUANTITY);
                fragment.show(getFragmentManager(), "dialogItemQuantity");
                return;
            }
            if (autoCompleteAdapter != null) {
                // The delete flag, quantity and dosage are cleared before the material goes back
                // to the suggestions, so a later pick starts blank.
                material.setDelete(false);
                material.setMaterialQuantity(null);
                material.setAnDosageFrom(null);
                autoCompleteAdapter.addMaterial(material);
            }
            if (containersAdapter != null) {
                // Matching container rows are gathered first and removed afterwards, so removal
                // does not shift the indexes of the loop still reading the adapter.
                ArrayList<UsedMaterial> usedMaterialToDelete = new ArrayList<>();
                for (int i = 0; i < containersAdapter.getCount(); i++) {
                    UsedMaterial usedMaterialFromAdapter = containersAdapter.getItem(i);
                    if(usedMaterialFromAdapter!=null){
                        if(usedMaterialFromAdapter.equalsObject(material)){
                            usedMaterialToDelete.add(usedMaterialFromAdapter);
                        }
                    }
                }
                for(UsedMaterial usedMaterial : usedMaterialToDelete){
                    containersAdapter.remove(usedMaterial);
                }
            }
            return;
        }
        if (wineSpecification != null) {
            WineTaskSwipeActivity activity = (WineTaskSwipeActivity) getActivity();
            // A checked specification adds an edit row, unless it is a bottle. A bottle
            // specification instead sets the bottle type in the info fragment. An unchecked
            // specification removes edit rows with the same ident and warehouse.
            if(wineSpecification.getAnSelected() == 1){
                UsedMaterial um = new UsedMaterial();
                um.setObjectValues2(wineSpecification);
                if(wineSpecification.getAnWineBottle() != 1){
                    // The quantity is the info fragment's bottle count times the specification
                    // quantity. For example, 600 bottles at 2 per bottle gives 1200.
                    um.setMaterialQuantity((double)activity.getInfoFragment().getNrOfBottles() * wineSpecification.getAnQty());
                    editAdapter.add(um);
                }else{
                    activity.getInfoFragment().setWineBottleType(wineSpecification);
                }
            }else{
                for (int i = 0; i < editAdapter.getCount(); i++) {
                    UsedMaterial um = editAdapter.getItem(i);
                    if (um != null && um.getAcIdent().equals(wineSpecification.getAcIdentChild()) && um.getAcWarehouse().equals(wineSpecification.getAcIssuerWarehouse())) {
                        editAdapter.remove(um);
                    }
                }
            }
            return;
        }
    }

    /**
     * Method that is changing quantity of material from the wine specification quantities
     *
     * @param alcohol multiplier applied to each specification quantity
     */
    public void changeMaterialQuantity(double alcohol) {
        // Each edit row that equals a loaded specification gets that specification's quantity
        // times the multiplier. A quantity of 0.5 with a multiplier of 2 gives 1.0. This relies on
        // wineSpecifications having been loaded by getWineSpecification.
        if (editAdapter != null && !editAdapter.isEmpty()) {
            for (int i = 0; i < editAdapter.getCount(); i++) {
                UsedMaterial um = editAdapter.getItem(i);
                for(int j = 0; j < wineSpecifications.size(); j++){
                    WineSpecification ws =  wineSpecifications.get(j);
                    if(um!=null && ws.equalsObject(um)){
                        um.setMaterialQuantity(ws.getAnQty() * alcohol);
                    }
                }
            }
            editAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Method that is clearing used material list and containers list
     */
    public void clearUsedMaterials() {
        // Empties both lists. The removed materials are not returned to the autocomplete
        // suggestions.
        if (editAdapter != null && !editAdapter.isEmpty()) {
            editAdapter.clear();
        }
        if (containersAdapter != null && !containersAdapter.isEmpty()) {
            containersAdapter.clear();
        }
    }

    /**
     * Method that is returning use material count
     *
     * @return number of elements in UsedMaterialEditAdapter
     */
    public int getUsedMaterialCount() {
        // Returns 0 when the edit adapter is missing or empty.
        if (editAdapter != null && !editAdapter.isEmpty()) {
            return editAdapter.getCount();
        }
        return 0;
    }

    /**
     * Method that is returning String of elements in UsedMaterialsEditAdapter
     *
     * @return concatenated delimited strings of the used materials
     */
    public String getUsedMaterialList() {
        // Joins the delimited form of every edit row with no separator between rows. Bottling
        // tasks use the material format, all other tasks the wine format. No rows gives an empty
        // string.
        String result = "";
        if (editAdapter != null && !editAdapter.isEmpty()) {
            for (int i = 0; i < editAdapter.getCount(); i++) {
                UsedMaterial um = editAdapter.getItem(i);
                if (um != null) {
                    if(wineIdent == CellarSwipeActivity.WineIdent.acIdentWineBottling ||
                       wineIdent == CellarSwipeActivity.WineIdent.acIdentOilBottling){
                        result = result + um.toStringWithDelimiterMaterial();
                    } else {
                        result = result + um.toStringWithDelimiterWine();
                    }
                }
            }
        }
        return result;
    }

    /**
     * Method that is returning List of UsedContainerMaterial elements
     *
     * @return UsedContainerMaterial list
     */
    public ArrayList<UsedContainerMaterial> getUsedMaterialsContainersJson() {
        // Converts each container row into a UsedContainerMaterial for sending, carrying the row's
        // dosage across.
        ArrayList<UsedContainerMaterial> containerMaterials = new ArrayList<>();
        if (containersAdapter != null && !containersAdapter.isEmpty()) {
            for (int i = 0; i < containersAdapter.getCount(); i++) {
                UsedMaterial um = containersAdapter.getItem(i);
                UsedContainerMaterial containerMaterial = new UsedContainerMaterial();
                containerMaterial.setObjectValues(um);

                if(um!=null){
                    containerMaterial.setAnDosage(um.getAnDosage());
                    if(wineIdent == CellarSwipeActivity.WineIdent.acIdentWineCleaning ||
                       wineIdent == CellarSwipeActivity.WineIdent.acIdentWineAddingEnzymes ||
                       wineIdent == CellarSwipeActivity.WineIdent.acIdentWineAddingYeast ||
                       wineIdent == CellarSwipeActivity.WineIdent.acIdentWineTartrateStabilization ||
                       wineIdent == CellarSwipeActivity.WineIdent.acIdentWineSulfering ||
                       wineIdent == CellarSwipeActivity.WineIdent.acIdentWineAcidityAdj ||
                       wineIdent == CellarSwipeActivity.WineIdent.acIdentWineChaptalizarion){

                        // For wine dosage tasks, the dose is the row dosage times the selected
                        // quantity over 100, with that factor rounded to 2 places. A dosage of 4
                        // and a selected quantity of 120 gives 4 × 1.20 = 4.80.
                        containerMaterial.setAnDose(new BigDecimal(um.getAnDosage()).multiply(new BigDecimal(containerMaterial.getAnQtySel()).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                    }

                }

                containerMaterials.add(containerMaterial);
            }
        }
        return containerMaterials;
    }

    /**
     * Method that is loading the wine specification list and showing it in the containers list
     *
     * @param wineProcessed current selected wine processed list item
     */
    public void getWineSpecification(WineProcessed wineProcessed) {
        // The old label and list are cleared before the request, so stale specifications are not
        // shown while loading or after a failure. A null wineProcessed only clears.
        if (wineIdent != CellarSwipeActivity.WineIdent.acIdentOilBottling) {
            containersLabel.setText("");
        }
        containersList.setAdapter(null);

        if (wineProcessed != null) {
            showProgressDialog();
            RestClient.getApiService().getWineSpecification(wineProcessed.getAcIdent(), new Callback<ArrayList<WineSpecification>>() {
                @Override
                public void success(ArrayList<WineSpecification> wineSpecificationsResponse, Response response) {
                    dismissProgressDialog();
                    ResponseHelper responseHelper = new ResponseHelper(response);
                    if (responseHelper.isSuccess()) {
                        Log.v(logTag, "getWineSpecification onSuccess retrofit: " + responseHelper.getJsonResponse());
                        // The response replaces wineSpecifications even when it is empty. The list
                        // and label are shown only when it holds items.
                        wineSpecifications = wineSpecificationsResponse;
                        if (wineSpecifications != null && !wineSpecifications.isEmpty()) {
                            String title = getString(R.string.specialization);
                            title += " " + wineProcessed.getAcName();
                            containersLabel.setText(title);
                            WineSpecificationAdapter adapter = new WineSpecificationAdapter(getActivity(), R.layout.row_wine_specification, wineSpecifications, UsedMaterialFragment.this);
                            containersList.setAdapter(adapter);
                            containersLayout.setVisibility(View.VISIBLE);
                            // A bottle already chosen in the info fragment is marked again in the
                            // new specification list.
                            WineBottle wineBottle = ((WineTaskSwipeActivity)getActivity()).getInfoFragment().getSelectedWineBottle();
                            if(wineBottle != null){
                                setWineSpecification(wineBottle);
                            }
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    dismissProgressDialog();
                    // On failure the progress dialog is closed and the error is only logged. The
                    // containers list stays empty.
                    Log.v(logTag, "getWineSpecification onFailure: " + error.toString());
                }
            });
        }
    }

    /**
     * Method that is receiving result from ItemQuantityDialog.
     * Method is calling applyDosage(UsedMaterial material) with the material returned by the dialog
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the quantity dialog's request code is handled. The returned
        // material is matched to rows by equalsObject inside applyDosage.
        if (requestCode == Constants.REQUEST_CODE_ITEM_QUANTITY && resultCode == Activity.RESULT_OK) {
            if (data.getExtras().containsKey("usedMaterial")) {
                UsedMaterial material = (UsedMaterial) data.getExtras().getSerializable("usedMaterial");
                if (material != null) {
                    applyDosage(material);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Crashlytics.setString("screen", getClass().getSimpleName());

        View view = inflater.inflate(R.layout.fragment_used_material, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("acIdentEnum")) {
                // The task identifier must be read before setupViews, which picks the adapters and
                // visibility from it.
                wineIdent = (CellarSwipeActivity.WineIdent) bundle.getSerializable("acIdentEnum");
            }
        }

        if (savedInstanceState != null) {
            materials = (ArrayList<UsedMaterial>) savedInstanceState.getSerializable("usedMaterialArray");
            selectedMaterials = (ArrayList<UsedMaterial>) savedInstanceState.getSerializable("usedMaterialSelectedArray");
            containerMaterials = (ArrayList<UsedMaterial>) savedInstanceState.getSerializable("usedMaterialContainerArray");
        }
        setupViews(view);

        // Saved state is used only when both the material and container lists were restored.
        // Otherwise the full material list is loaded fresh and the containers start empty.
        if (materials != null && containerMaterials != null) {
            // The restored suggestions are kept in the field so selected and deleted materials
            // keep being removed from and returned to them.
            autoCompleteAdapter = new UsedMaterialAutoCompleteAdapter(getActivity(), R.layout.row_one_text_view, copyMaterials());
            autoCompleteMaterials.setAdapter(autoCompleteAdapter);
            if (selectedMaterials != null) {
                editAdapter.addAll(selectedMaterials);
            }
            containersAdapter.addAll(containerMaterials);
        } else {
            materials = UsedMaterial.getUsedMaterial();
            containerMaterials = new ArrayList<>();
            autoCompleteAdapter = new UsedMaterialAutoCompleteAdapter(getActivity(), R.layout.row_one_text_view, copyMaterials());
            autoCompleteMaterials.setAdapter(autoCompleteAdapter);
        }
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The keys match those read back in onCreateView. The edit and container rows are saved
        // from the adapters' current contents.
        outState.putSerializable("usedMaterialArray", materials);
        outState.putSerializable("usedMaterialSelectedArray", adapterItems(editAdapter));
        outState.putSerializable("usedMaterialContainerArray", adapterItems(containersAdapter));
        super.onSaveInstanceState(outState);
    }

    /**
     * Only bottle specifications are touched. The one equal to the given bottle is checked and
     * every other checked bottle is unchecked, so one bottle stays selected. Items change in
     * place, so invalidateViews redraws the rows.
     */
    public void setWineSpecification(WineBottle wineBottle) {
        if (containersList.getAdapter() != null) {
            for (int i = 0; i < containersList.getAdapter().getCount(); i++) {
                WineSpecification ws = (WineSpecification) containersList.getAdapter().getItem(i);

                if (ws.getAnWineBottle() == 1) {
                    if (ws.equalsObject2(wineBottle)){
                        ws.setAnSelected(1);
                    } else {
                        if(ws.getAnSelected() == 1){
                            ws.setAnSelected(0);
                        }
                    }
                }
            }
            containersList.invalidateViews();
        }
    }

    /**
     * Fails when any container row still has no quantity. An empty or missing containers list
     * passes.
     */
    public boolean validateUsedMaterial(){
        if(containersAdapter!=null && !containersAdapter.isEmpty()){
            for(int i =0; i < containersAdapter.getCount(); i++){
                UsedMaterial um = containersAdapter.getItem(i);
                if(um!=null && um.getMaterialQuantity() == null){
                    return false;
                }
            }
        }
        return true;
    }
}
