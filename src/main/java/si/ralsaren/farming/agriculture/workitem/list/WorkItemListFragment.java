package si.ralsaren.farming.agriculture.workitem.list;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import si.ralsaren.farming.BaseFragment;
import si.ralsaren.farming.R;
import si.ralsaren.farming.agriculture.model.WorkItem;
import si.ralsaren.farming.misc.DividerDecoration;
import si.ralsaren.farming.misc.utils.DateUtil;
import si.ralsaren.offline.network.ResponseHelper;
import si.ralsaren.rest.RestClient;

/** One page of WorkItemSwipeActivity: the cycle's work items of one task (argument "acTask"). */
public class WorkItemListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private String acTask;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private SwipeRefreshLayout swipeRefresh;

    static WorkItemListFragment newInstance(String acTask) {
        Bundle args = new Bundle();
        args.putString("acTask", acTask);
        WorkItemListFragment fragment = new WorkItemListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work_item_list_agriculture, container, false);
        acTask = getArguments().getString("acTask");
        recyclerView = view.findViewById(R.id.recycler_view_work_items_agriculture);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerDecoration(getActivity()));
        emptyView = view.findViewById(R.id.tv_empty_work_items_agriculture);
        swipeRefresh = view.findViewById(R.id.swipe_refresh_work_items_agriculture);
        swipeRefresh.setOnRefreshListener(this);
        loadWorkItems();
        return view;
    }

    @Override
    public void onRefresh() {
        loadWorkItems();
    }

    private void loadWorkItems() {
        final WorkItemSwipeActivity activity = (WorkItemSwipeActivity) getActivity();
        swipeRefresh.setRefreshing(true);
        RestClient.getApiService().getWorkItems(activity.getCycle().getAcWOKey(), acTask, new Callback<ArrayList<WorkItem>>() {
            @Override
            public void success(ArrayList<WorkItem> workItems, Response response) {
                swipeRefresh.setRefreshing(false);
                if (!isAdded()) {
                    return;
                }
                boolean empty = !new ResponseHelper(response).isSuccess() || workItems == null || workItems.isEmpty();
                emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
                recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
                recyclerView.setAdapter(new WorkItemAdapter(empty ? new ArrayList<WorkItem>() : workItems));
            }

            @Override
            public void failure(RetrofitError error) {
                swipeRefresh.setRefreshing(false);
            }
        });
    }

    private class WorkItemAdapter extends RecyclerView.Adapter<WorkItemAdapter.Holder> {
        private final ArrayList<WorkItem> workItems;
        private final DateUtil dateUtil = new DateUtil();

        WorkItemAdapter(ArrayList<WorkItem> workItems) {
            this.workItems = workItems;
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView titleView;
            final TextView detailsView;

            Holder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.tv_title);
                detailsView = itemView.findViewById(R.id.tv_subtitle);
            }
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_titile_subtitle, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            final WorkItem workItem = workItems.get(position);
            holder.titleView.setText(workItem.getAcName());
            WorkItemSwipeActivity activity = (WorkItemSwipeActivity) getActivity();
            holder.detailsView.setText(Html.fromHtml(workItem.getDetailsString(activity, activity.getTaskType(), dateUtil)));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((WorkItemSwipeActivity) getActivity()).openAddEdit(acTask, workItem.getAnWONo());
                }
            });
        }

        @Override
        public int getItemCount() {
            return workItems.size();
        }
    }
}
