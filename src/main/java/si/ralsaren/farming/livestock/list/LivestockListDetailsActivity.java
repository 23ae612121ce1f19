/*
 * Shows a livestock list fragment and a details fragment together under a collapsing toolbar. The
 * toolbar's title and backdrop image are chosen from the "animalType" extra. For sheep and goats,
 * a spinner picks sheep, goats or both. Each pick stores "acClassifType" in the extras bundle,
 * replaces the activity's intent with one carrying that bundle, and rebuilds both fragments, so
 * the new details fragment receives the filter as its arguments. Other types build the fragments
 * right away on first creation. getDetails passes a chosen record to the details fragment found by
 * its tag, and the dialog callbacks do nothing.
 */
package si.ralsaren.farming.livestock.list;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import si.ralsaren.db_room.model.livestock.LiveStockRoom;
import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.livestock.details.LivestockDetailsFragment;
import si.ralsaren.farming.livestock.model.IGetDetails;
import si.ralsaren.farming.livestock.model.IReplaceFragments;
import si.ralsaren.farming.misc.constants.Constants;
import si.ralsaren.farming.misc.dialogs.BaseDialog;
import si.ralsaren.farming.misc.utils.HelpUtil;

/**
 * Project: Farming
 */

public class LivestockListDetailsActivity extends BaseActivity implements IGetDetails, IReplaceFragments,
        BaseDialog.DialogYesNoListener {

    /**
     * Made visible and filled only for the sheep-and-goats type; for other types it is never set
     * up.
     */
    private Spinner typeSpinner;
    /**
     * Read from the intent extras by loadAnimalType. It stays null when the extra is missing, and
     * then onCreate sets no title, image or fragments.
     */
    private String animalType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_livestock_list_details);

        super.setCrashlyticsScreenName(getClass().getSimpleName());

        // Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.layout_toolbar);
        toolbar.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        ImageView activityImage = (ImageView) findViewById(R.id.backdrop);
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapse_toolbar);
        collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.collapsingToolbarTitle);

        typeSpinner = (Spinner) findViewById(R.id.spinner_type);
        // Must run before the checks below, because they all branch on animalType.
        loadAnimalType();

        if (animalType != null) {
            collapsingToolbarLayout.setTitle(LiveStockRoom.Companion.getAnimalTypeNameRegister(this, animalType));

            if (animalType.equals(Constants.getLivestockTypeCow())) {
                activityImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.cows));
            } else if(animalType.equals(Constants.getLivestockTypePig())) {
                activityImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_pigs));
            } else if (animalType.equals(Constants.getLivestockTypeSheepAndGoats())) {
                activityImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_goats));
                // The extras are non-null here, because animalType was just read from them. The
                // spinner writes its filter into this same bundle.
                setupSpinner(getIntent().getExtras());
            } else if (animalType.equals(Constants.getLivestockTypeHorses())) {
                activityImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_horses));
            }

            // In sheeps and goats show fragments after spinner is loaded
            // Other live stock types show them right away
            if (!animalType.equals(Constants.getLivestockTypeSheepAndGoats()) && savedInstanceState == null) {
                // After recreation the fragment manager restores both fragments, so they are built
                // only when there is no saved state.
                replaceFragments();
            }
        }
    }

    /**
     * Position 0 means all sheep and goats, position 1 sheep, and position 2 goats. Every
     * selection, including the first one the spinner reports, rebuilds the fragments.
     */
    private void setupSpinner(final Bundle bundle) {
        String[] array = new String[]{getString(R.string.sheeps_and_goats),
                getString(R.string.livestock_type_sheeps_plural),
                getString(R.string.livestock_type_goats_plural)};
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.simple_navigation_spinner_item, array);
        arrayAdapter.setDropDownViewResource(R.layout.simple_navigation_spinner_dropdown_item);
        typeSpinner.setVisibility(View.VISIBLE);
        typeSpinner.setAdapter(arrayAdapter);
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The id check confirms the event came from this spinner before the position is
                // trusted.
                if (parent.getId() == typeSpinner.getId()) {
                    switch (position) {
                        case 1:
                          bundle.putString("acClassifType", Constants.getAcClassifSheep());
                          // The intent must be replaced before replaceFragments, because that
                          // method copies getIntent().getExtras() into the details fragment's
                          // arguments.
                          setIntent(new Intent().putExtras(bundle));
                            replaceFragments();
                             break;
                        case 2:
                            bundle.putString("acClassifType", Constants.getAcClassifGoat());
                            setIntent(new Intent().putExtras(bundle));
                            replaceFragments();
                            break;
                        default:
                            // All sheeps and goats
                            bundle.putString("acClassifType", "");
                            setIntent(new Intent().putExtras(bundle));
                            replaceFragments();
                            break;
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // non implemented
            }
        });
    }

    /**
     * Leaves animalType unchanged when the extra is absent, so an earlier value survives.
     */
    private void loadAnimalType() {
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("animalType")) {
            animalType = extras.getString("animalType");
        }
    }

    @Override
    public void getDetails(Bundle args) {
        // The details fragment is looked up by the tag that replaceFragments gives it. If it has
        // not been added yet, the chosen record is dropped.
        LivestockDetailsFragment detailsFragment = (LivestockDetailsFragment) fragmentManager
                .findFragmentByTag("livestockDetailsFragment");

        if (detailsFragment != null) {
            detailsFragment.setStock(args);
        }
    }

    /**
     * on Activity result
     * @param requestCode Request Code
     * @param resultCode  Result Code
     * @param data        data
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data){
        // Adds nothing beyond the base class. Unlike LivestockListActivity, results are not passed
        // to the list fragment here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDialogPositiveButton(String dialogId) {

    }

    @Override
    public void onDialogNegativeButton(String dialogId) {

    }

    @Override
    public void onDialogNeutralButton(String dialogId) {

    }

    @Override
    public void replaceFragments() {
        // A fresh list fragment is made without arguments on every call, and the old one is
        // discarded.
        fragmentManager.beginTransaction().replace(R.id.stock_list_fragment,
                new LivestockListFragment(), "livestockListFragment").commit();

        LivestockDetailsFragment detailsFragment = new LivestockDetailsFragment();
        // The details fragment gets the current intent's extras, which include any "acClassifType"
        // set by the spinner.
        detailsFragment.setArguments(getIntent().getExtras());
        fragmentManager.beginTransaction().replace(R.id.stock_details_fragment,
                detailsFragment, "livestockDetailsFragment").commit();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Read again because the spinner may have replaced the intent. The new intent carries the
        // same bundle, so "animalType" is still there.
        loadAnimalType();

        /** Set contextual help */
        HelpUtil.setLivestockHelp(this, animalType, "1003701", "1003898", "1003897", "1003704");

    }

}
