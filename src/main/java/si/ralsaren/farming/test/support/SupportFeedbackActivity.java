/*
 * Collects a survey about one remote-support session and posts it to the server. The supporter id
 * arrives in the "id" intent extra. The two rating bars and the solved radio group store their
 * values in fields through listeners whenever the user changes them. The send button builds a
 * survey from those fields and the suggestion text, then sends it while a progress dialog is
 * shown. A successful response shows a snackbar and finishes the activity; any other response
 * keeps it open with an error snackbar.
 */
package si.ralsaren.farming.test.support;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RatingBar;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.utils.SnackBarUtil;
import si.ralsaren.farming.test.support.model.ISLSurvey;
import si.ralsaren.offline.network.ResponseHelper;
import si.ralsaren.rest.RestClient;

public class SupportFeedbackActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener {
    private String logTag = SupportFeedbackActivity.class.getSimpleName();
    private String supporterId;
    /**
     * Holds whole stars from the support rating bar and stays 0 until the user moves that bar.
     */
    private int satisfaction;
    private int professionalism;
    private Button sendButton;
    /**
     * Starts at 1, the same value the "no" button sets, so a survey sent with the group untouched
     * reports 1.
     */
    private int solved = 1;
    private EditText suggestionsInput;
    private RatingBar supportRatingBar;
    private RatingBar supporterRatingBar;
    private RadioGroup solvedGroup;


    /**
     * Copies the current field values into a new survey. supporterId must hold a decimal integer;
     * if the "id" extra was missing or is not numeric, parseInt throws and the send click fails.
     */
    private ISLSurvey buildSurvey(){
        ISLSurvey islSurvey = new ISLSurvey();
        islSurvey.setPROFESIONALISM(professionalism);
        islSurvey.setSATISFACTION(satisfaction);
        islSurvey.setSOLVED(solved);
        islSurvey.setSUGGESTION(suggestionsInput.getText().toString());
        islSurvey.setINT_ID(Integer.parseInt(supporterId));
        return  islSurvey;
    }

    private void sendSurvey(ISLSurvey survey) {
        if (survey != null) {
            showProgressDialog();
            RestClient.getApiService().sendRemoteSupport
                    (survey, new Callback<JSONObject>() {
                        // Called only from success(). A non-success status from ResponseHelper
                        // keeps the screen open, so the user can press send again.
                        private void handleResponse(JSONObject jsonObject, Response response) {
                            dismissProgressDialog();
                            ResponseHelper responseHelper = new ResponseHelper(response);
                            if (responseHelper.isSuccess()) {
                                SnackBarUtil.showSimpleSnackBar(sendButton ,getString(R.string.need_three_points));
                                SupportFeedbackActivity.this.finish();
                            } else {
                                SnackBarUtil.showSimpleSnackBar(sendButton ,getString(R.string.error_try_again));
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On a transport failure the dialog is dismissed and the error is only
                            // logged, with no message shown to the user.
                            dismissProgressDialog();
                            Log.v(logTag, "sendData onFailure: " + error.getLocalizedMessage());
                        }

                        @Override
                        public void success(JSONObject jsonObject, Response response) {
                            handleResponse(jsonObject, response);
                        }
                    });
        }
    }




    private void bindViews(){
        sendButton = (Button)findViewById(R.id.btn_feedback_support_send);
        sendButton.setOnClickListener(this);
        suggestionsInput = (EditText)findViewById(R.id.et_feedback_support_suggestions);
        solvedGroup = (RadioGroup)findViewById(R.id.radio_group_feedback_solved);
        solvedGroup.setOnCheckedChangeListener(this);
        supportRatingBar = (RatingBar)findViewById(R.id.rb_feedback_satisfaction_with_support);
        supportRatingBar.setOnRatingBarChangeListener(this);
        supporterRatingBar = (RatingBar)findViewById(R.id.rb_feedback_satisfaction_with_supporter);
        supporterRatingBar.setOnRatingBarChangeListener(this);
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // "Yes" sets solved to 0 and "no" sets it to 1; any other checked id leaves it unchanged.
        if(radioGroup.getId()==solvedGroup.getId()){
            if(checkedId == R.id.radio_button_feedback_solved_yes){
                solved = 0;
            }
            if(checkedId == R.id.radio_button_feedback_solved_no){
                solved = 1;
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == sendButton.getId()) {
            sendSurvey(buildSurvey());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support_feedback);
        setCrashlyticsScreenName(getClass().getSimpleName());
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Without the "id" extra, supporterId stays null and buildSurvey fails when the user
        // presses send.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
           if(extras.containsKey("id")){
               supporterId = extras.getString("id");
           }
        }

        bindViews();
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if(ratingBar.getId()== supportRatingBar.getId()){
            // The float rating is cast to int, which drops any fraction: 3.5 stars is sent as 3.
            satisfaction = (int)ratingBar.getRating();
        }
        if(ratingBar.getId()== supporterRatingBar.getId()){
            professionalism = (int)ratingBar.getRating();
        }
    }
}
