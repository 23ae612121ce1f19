package si.ralsaren.farming.authorizations;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.util.ArrayList;
import java.util.List;

import si.ralsaren.db_room.model.AuthorizationRoom;
import si.ralsaren.db_room.view_model.AuthorizationViewModel;
import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;

/**
 * My authorizations (dev drawer "authorizations activity"): the functions of the app as a tree,
 * each with whether I may read, change and delete in it, from the authorizations kept on the
 * device. A function under another one (acFuncAbove) is shown inside it.
 */
public class AuthorizationsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_agriculture);
        setCrashlyticsScreenName(getClass().getSimpleName());

        Toolbar toolbar = findViewById(R.id.toolbar_list_agriculture);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.authorizations_agriculture);
        }
        final RecyclerView recyclerView = findViewById(R.id.recycler_view_list_agriculture);
        // The adapter lets the function rows span the whole width of a staggered grid
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        final TextView emptyView = findViewById(R.id.tv_empty_list_agriculture);

        AuthorizationViewModel viewModel = ViewModelProviders.of(this).get(AuthorizationViewModel.class);
        viewModel.getAllAuthorizations();
        viewModel.authorizations.observe(this, new Observer<List<AuthorizationRoom>>() {
            @Override
            public void onChanged(@Nullable List<AuthorizationRoom> authorizations) {
                List<ParentListItem> tree = buildTree(authorizations);
                emptyView.setVisibility(tree.isEmpty() ? View.VISIBLE : View.GONE);
                recyclerView.setAdapter(new AuthorizationsAdapter(AuthorizationsActivity.this, tree));
            }
        });
    }

    /** Functions without a function above them (or whose one above is not there) are the top rows. */
    static List<ParentListItem> buildTree(List<AuthorizationRoom> authorizations) {
        List<ParentListItem> parents = new ArrayList<>();
        if (authorizations == null) {
            return parents;
        }
        for (AuthorizationRoom authorization : authorizations) {
            authorization.setAuthorizationChild(new ArrayList<AuthorizationRoom>());
        }
        for (AuthorizationRoom authorization : authorizations) {
            AuthorizationRoom above = null;
            for (AuthorizationRoom candidate : authorizations) {
                if (candidate != authorization && candidate.getAcFunction() != null
                        && candidate.getAcFunction().equals(authorization.getAcFuncAbove())) {
                    above = candidate;
                }
            }
            if (above == null) {
                parents.add(authorization);
            } else {
                above.getAuthorizationChild().add(authorization);
            }
        }
        return parents;
    }
}
