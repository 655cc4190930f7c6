/*
 * Shows a per-module task dashboard made of two horizontal bar charts and one pie chart, with an
 * optional date-range filter. At startup, init wires the click handlers and fetches the module
 * list. generateModuleView turns that list into tabs and loads the selected module through
 * tabSelected. Each graph fetch sends the current module id and the fromDate and toDate strings,
 * and updateGraphData passes the three parts of the response to the three chart builders. Each
 * builder swaps its chart for a no-data placeholder when its part is empty. The tab listener looks
 * up modules by tab position, so mModuleList must keep the same order as the tabs.
 */
package com.raldemex.techfiles.screeens.graph;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityGraphDashboardBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.Root;
import com.raldemex.techfiles.model.graph.GraphModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The type Graph dashboard activity.
 */
public class GraphDashboardActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate before init runs. Every other method reaches its views through it, so
     * nothing here may run earlier.
     */
    private ActivityGraphDashboardBinding binding;
    /**
     * One calendar is shared by both date pickers, so each picker opens on whatever date was last
     * picked in either of them. Before any pick, that is today's date.
     */
    private Calendar myCalendar;
    /**
     * Pattern for the text shown in the two date fields, such as a two-digit day, a short month
     * name, a comma and a four-digit year. The month name follows the device locale.
     */
    private String viewDateFormat = "dd MMM, yyyy";
    /**
     * Pattern for the fromdate and todate values sent to the server. These values are kept apart
     * from the displayed text.
     */
    private String postDateFormat = "yyyy-MM-dd";
    /**
     * An empty string means no bound. getGraphDetails sends it as is until a picker sets it, and
     * refreshData resets it to empty.
     */
    private String fromDate = "";
    private String toDate = "";
    /**
     * Id of the module whose graphs are shown. tabSelected sets it, and both Apply and Refresh
     * reload that same module.
     */
    private String mModuleID = "";
    /**
     * Holds a copy of the last module list, in tab order, so a tab's position indexes directly
     * into it.
     */
    private ArrayList<Root> mModuleList = new ArrayList<>();
    /**
     * Intent key for the module whose tab should start selected. generateModuleView matches it
     * against each module id.
     */
    public static final String EXTRA_MODULE_ID = "EXTRA_MODULE_ID";

    /**
     * Gets start intent.
     *
     * @param context  the context
     * @param moduleId the module id
     * @return the start intent
     */
    public static Intent getStartIntent(Context context, String moduleId) {
        // Builds the launch intent. A null id or one that matches no module leaves the first tab
        // selected once the list loads.
        return new Intent(context, GraphDashboardActivity.class).putExtra(EXTRA_MODULE_ID, moduleId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, because init starts using the views at once.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_graph_dashboard);
        init();
    }

    @Override
    public void onClick(View view) {
        // Dispatches by comparing view ids with the bound views. Ids that match none of them are
        // ignored.
        if (view.getId() == binding.ivBack.getId()) {
            onBackPressed();
        } else if (view.getId() == binding.btnApply.getId()) {
            filterDataByDate();
        } else if (view.getId() == binding.ivCalender.getId()) {
            // Only reveals the date panel. The filter takes effect when Apply is pressed.
            binding.llDateFormat.setVisibility(View.VISIBLE);
        } else if (view.getId() == binding.ivRefresh.getId()) {
            refreshData();
        } else if (view.getId() == binding.edtFromDate.getId()) {
            selectFromDate();
        } else if (view.getId() == binding.edtToDate.getId()) {
            selectToDate();
        }
    }

    /**
     * Checks the visible field text, not fromDate or toDate, because the text is only filled by
     * the picker listeners that also set those strings. With both fields filled, it hides the
     * panel, shows the refresh icon as a way to clear the filter, and reloads the current module.
     */
    private void filterDataByDate() {
        if (TextUtils.isEmpty(binding.edtFromDate.getText())) {
            showToast("please select From Date");
        } else if (TextUtils.isEmpty(binding.edtToDate.getText())) {
            showToast("please select To Date");
        } else {
            binding.ivRefresh.setVisibility(View.VISIBLE);
            binding.llDateFormat.setVisibility(View.GONE);
            getGraphDetails(mModuleID);
        }
    }

    /**
     * Removes the date filter: hides the filter controls, clears both the field text and the
     * posted strings, then reloads the current module with empty bounds.
     */
    private void refreshData() {
        binding.ivRefresh.setVisibility(View.GONE);
        binding.llDateFormat.setVisibility(View.GONE);
        // Text and posted strings are cleared together. Otherwise filterDataByDate's text check
        // and the values actually sent could disagree.
        binding.edtFromDate.setText(null);
        binding.edtToDate.setText(null);
        fromDate = "";
        toDate = "";
        getGraphDetails(mModuleID);
    }

    /**
     * Opens a picker for the end of the range. On confirmation it writes the same calendar date in
     * two forms: the yyyy-MM-dd string into toDate for the request, and the display form into the
     * To field.
     */
    private void selectToDate() {
        DatePickerDialog.OnDateSetListener dateListener = (view, year, monthOfYear, dayOfMonth) -> {
            myCalendar.set(Calendar.YEAR, year);
            // DatePickerDialog reports a 0-based month, which matches Calendar.MONTH, so no
            // adjustment is needed.
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            SimpleDateFormat ft = new SimpleDateFormat(viewDateFormat, Locale.getDefault());
            SimpleDateFormat sdf = new SimpleDateFormat(postDateFormat, Locale.getDefault());
            toDate = sdf.format(myCalendar.getTime());
            binding.edtToDate.setText(ft.format(myCalendar.getTime()));
        };

        // The dialog's starting date is read from the shared calendar each time it opens.
        new DatePickerDialog(this, dateListener, myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Mirror of selectToDate for the start of the range. It writes fromDate and the From field,
     * and it moves the same shared calendar.
     */
    private void selectFromDate() {
        DatePickerDialog.OnDateSetListener dateListener = (view, year, monthOfYear, dayOfMonth) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            SimpleDateFormat ft = new SimpleDateFormat(viewDateFormat, Locale.getDefault());
            SimpleDateFormat sdf = new SimpleDateFormat(postDateFormat, Locale.getDefault());
            fromDate = sdf.format(myCalendar.getTime());
            binding.edtFromDate.setText(ft.format(myCalendar.getTime()));
        };

        new DatePickerDialog(this, dateListener, myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * One-time setup: resets the calendar to now, hides the refresh icon and the date panel,
     * routes all six clickable views to onClick, and starts the module fetch.
     */
    private void init() {

        myCalendar = Calendar.getInstance();
        binding.ivRefresh.setVisibility(View.GONE);
        binding.llDateFormat.setVisibility(View.GONE);
        binding.ivBack.setOnClickListener(this);
        binding.ivCalender.setOnClickListener(this);
        binding.ivRefresh.setOnClickListener(this);
        binding.btnApply.setOnClickListener(this);
        binding.edtFromDate.setOnClickListener(this);
        binding.edtToDate.setOnClickListener(this);
        // Graph data is loaded only after the module list arrives, through the selected tab's
        // selection.
        getModuleList();
    }

    /**
     * Fetches the user's modules with the stored auth token and user id, showing the loading
     * indicator until updateList hides it.
     */
    private void getModuleList() {
        showLoading();
        Call<BaseResponse<ArrayList<Root>>> call = ApiClient.getApiInterface().getModulesList(
                AppUtils.getUserAuthToken(this),
                AppUtils.getUserID(this));
        call.enqueue(new Callback<BaseResponse<ArrayList<Root>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<Root>>> call, Response<BaseResponse<ArrayList<Root>>> response) {
                ArrayList<Root> modules = new ArrayList<>();
                // The status checks run in order: no body gives a toast, an empty status gives a
                // dialog, "success" takes the list, "invalid" gives the session-expiry dialog, and
                // any other status toasts the server message. Only "success" supplies modules.
                if (response.body() == null) {
                    showToast("Something went wrong, please try again");
                } else if (TextUtils.isEmpty(response.body().getStatus())) {
                    GraphDashboardActivity.showDialog(GraphDashboardActivity.this, response.body().getMessage());
                } else {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        modules = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(GraphDashboardActivity.this, response.body().getMessage());
                    } else {
                        showToast(response.body().getMessage());
                    }
                }
                // Runs on every branch, so the loader is always hidden. A non-success reply
                // rebuilds the view with an empty list and shows all three placeholders.
                updateList(modules);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<Root>>> call, Throwable t) {
                // A failed call is handled as an empty list, without a toast.
                updateList(new ArrayList<Root>());
            }
        });
    }

    /**
     * Single exit point for the module fetch: hides the loader and rebuilds the tabs.
     */
    private void updateList(ArrayList<Root> modules) {
        hideLoading();
        generateModuleView(modules);
    }

    /**
     * Switches to a module when the user picks another tab. Reselecting or leaving a tab does
     * nothing.
     */
    private TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Relies on mModuleList sharing the tabs' order, which generateModuleView sets up by
            // building both from the same list.
            tabSelected(mModuleList.get(tab.getPosition()));
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Rebuilds the tab row from the module list and loads one module's graphs. An empty list
     * clears the tabs and shows every placeholder without a graph request.
     */
    private void generateModuleView(ArrayList<Root> modules) {
        // The list is copied, so later changes to the caller's list do not shift the tab-to-module
        // mapping.
        mModuleList = new ArrayList<>(modules);
        binding.tabLayout.removeAllTabs();
        // The listener stays detached while tabs are rebuilt. Adding the selected tab with
        // setSelected true then fires no fetch, and the module is loaded once by the explicit
        // tabSelected call below.
        binding.tabLayout.removeOnTabSelectedListener(listener);
        // With no modules nothing is fetched, so the charts are hidden here directly.
        if (modules.isEmpty()) {
            binding.barChart1.setVisibility(View.GONE);
            binding.flNoDataAvailTaskToMe.setVisibility(View.VISIBLE);

            binding.barChart2.setVisibility(View.GONE);
            binding.flNoDataAvailTaskByMe.setVisibility(View.VISIBLE);

            binding.pieChart.setVisibility(View.GONE);
            binding.flNoDataAvailPieChart.setVisibility(View.VISIBLE);
        } else {
            int position = 0;
            int selected = 0;
            // May be null when the activity was started without the extra. TextUtils.equals then
            // matches only a module whose id is also null.
            String requestedId = getIntent().getStringExtra(EXTRA_MODULE_ID);
            // Finds the first module with the requested id. For example, with ids A, B, C and "B"
            // requested, selected becomes 1. With no match it stays 0.
            for (int i = 0; i < modules.size(); i++) {
                if (TextUtils.equals(modules.get(i).getModuleId(), requestedId)) {
                    selected = i;
                    break;
                }
            }
            for (Root root : modules) {
                TabLayout.Tab tab = binding.tabLayout.newTab().setText(root.getModuleName());
                // Only the requested module's position (0 when absent) is added as selected, so
                // that module is the active tab after every reload.
                binding.tabLayout.addTab(tab, position, position == selected);
                position = position + 1;
            }
            binding.tabLayout.addOnTabSelectedListener(listener);
            // The listener was detached while tabs were added, so the selected module is loaded
            // here directly.
            tabSelected(modules.get(selected));
        }
    }

    /**
     * Makes the module current: stores its id, saves its area and resource labels in preferences,
     * then fetches its graphs.
     */
    private void tabSelected(Root module) {
        mModuleID = module.getModuleId();
        // The labels are saved before the fetch starts, so the preferences already hold the new
        // module's labels while its request is in flight.
        AppPrefHelper.saveAreaLable(module.getAreaLabel());
        AppPrefHelper.saveResourceLable(module.getResourceLabel());

        getGraphDetails(mModuleID);
    }

    /**
     * Requests graph data for one module. The request includes any date range, and the auth token
     * goes in a separate argument.
     */
    private void getGraphDetails(String moduleId) {
        HashMap<String, Object> reqData = new HashMap<>();
        reqData.put("user_id", AppUtils.getUserID(this));
        reqData.put("module_id", moduleId);
        // The current fromDate and toDate go into every request, including after a tab switch, so
        // a range chosen earlier also filters the newly selected module.
        reqData.put("fromdate", fromDate);
        reqData.put("todate", toDate);
        showLoading();
        Call<BaseResponse<GraphModel>> call = ApiClient.getApiInterface().getGraphData(
                AppUtils.getUserAuthToken(this),
                reqData
        );
        call.enqueue(new Callback<BaseResponse<GraphModel>>() {
            @Override
            public void onResponse(Call<BaseResponse<GraphModel>> call, Response<BaseResponse<GraphModel>> response) {

                // Stays null unless the status is "success". updateGraphData then returns early,
                // and the charts keep whatever they last showed.
                GraphModel graphModel = null;
                if (response.body() == null) {
                    showToast("Something went wrong, please try again");
                } else if (TextUtils.isEmpty(response.body().getStatus())) {
                    GraphDashboardActivity.showDialog(GraphDashboardActivity.this, response.body().getMessage());
                } else {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        graphModel = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(GraphDashboardActivity.this, response.body().getMessage());
                    } else {
                        showToast(response.body().getMessage());
                    }
                }
                // Runs on every branch, so the loading indicator shown by getGraphDetails is
                // always hidden.
                updateGraphData(graphModel);
            }

            @Override
            public void onFailure(Call<BaseResponse<GraphModel>> call, Throwable t) {
                // A failed call hides the loader, toasts, and passes null to every chart builder,
                // so all three switch to their no-data placeholders.
                updateGraphData(null);
                showToast("Something went wrong, please try again");
                taskToMeBarGraph(null);
                taskByMeBarGraph(null);
                checkSheetWiseAuditPieChart(null);
            }
        });
    }

    /**
     * Hides the loader first and then hands each part of the response to its chart builder. A null
     * model changes no chart.
     */
    private void updateGraphData(GraphModel graphModel) {
        hideLoading();
        if (graphModel == null) {
            return;
        }
        taskToMeBarGraph(graphModel.getTaskTome());
        taskByMeBarGraph(graphModel.getTaskByme());
        checkSheetWiseAuditPieChart(graphModel.getChecksheetWiseAudit());
    }

    /**
     * Draws the "Task To Me" chart as three single-bar data sets, or shows its placeholder when
     * there is no data.
     */
    private void taskToMeBarGraph(GraphModel.TaskTome taskTome) {
        // A count is treated as zero only when its string is exactly "0". For example, "0", "0",
        // "0" shows the placeholder, while a total of "00" would still draw the chart.
        if (taskTome == null ||
                (taskTome.getTotalTask().equals("0") &&
                        taskTome.getTotalTaskPending().equals("0") &&
                        taskTome.getTotalTaskClosed().equals("0"))) {
            binding.barChart1.setVisibility(View.GONE);
            binding.flNoDataAvailTaskToMe.setVisibility(View.VISIBLE);
        } else {
            binding.barChart1.setVisibility(View.VISIBLE);
            binding.flNoDataAvailTaskToMe.setVisibility(View.GONE);
            HorizontalBarChart barChart = binding.barChart1;
            //remove axis value
            XAxis xAxis = barChart.getXAxis();
            // All axis labels, grid lines and axis lines are turned off, so only the bars and the
            // legend carry values.
            xAxis.setDrawLabels(false);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(false);

            YAxis yAxis = barChart.getAxisLeft();
            yAxis.setDrawLabels(false);
            yAxis.setDrawGridLines(false);
            yAxis.setDrawAxisLine(false);

            YAxis rightAxis = barChart.getAxisRight();
            rightAxis.setDrawLabels(false);
            rightAxis.setDrawGridLines(false);
            rightAxis.setDrawAxisLine(false);

            Description description = new Description();
            description.setText("Task To Me");
            barChart.setDescription(description);

            Legend l = barChart.getLegend();
            // The legend stays on in this chart, because the counts are shown only in the legend
            // labels.
            l.setEnabled(true);
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            l.setDrawInside(false);

            ArrayList<BarEntry> totalTaskPending = new ArrayList<>();
            // Counts arrive as strings. Integer.parseInt throws NumberFormatException on any
            // non-numeric value, so the server must send plain integers.
            float totalTaskPendingValue = Integer.parseInt(taskTome.getTotalTaskPending());
            totalTaskPending.add(new BarEntry(0.0f, totalTaskPendingValue));
            ArrayList<BarEntry> totalTaskClosed = new ArrayList<>();
            float totalTaskClosedValue = Integer.parseInt(taskTome.getTotalTaskClosed());
            totalTaskClosed.add(new BarEntry(1.0f, totalTaskClosedValue));
            ArrayList<BarEntry> totalTask = new ArrayList<>();
            float totalTaskValue = Integer.parseInt(taskTome.getTotalTask());
            totalTask.add(new BarEntry(2.0f, totalTaskValue));

            // Each label shows the raw count string, for example "Total Task Pending [3]".
            String totalTaskPendingLabel = String.format("Total Task Pending [%s]", taskTome.getTotalTaskPending());
            BarDataSet set1 = new BarDataSet(totalTaskPending, totalTaskPendingLabel);
            set1.setColor(ContextCompat.getColor(this, R.color.blue_app));

            String totalTaskClosedLabel = String.format("Total Task Closed [%s]", taskTome.getTotalTaskClosed());
            BarDataSet set2 = new BarDataSet(totalTaskClosed, totalTaskClosedLabel);
            set2.setColor(ContextCompat.getColor(this, R.color.color_expense));

            String totalTaskLabel = String.format("Total Task [%s]", taskTome.getTotalTask());
            BarDataSet set3 = new BarDataSet(totalTask, totalTaskLabel);
            set3.setColor(ContextCompat.getColor(this, R.color.chat_background));


            // Pending, closed and total sit at x positions 0, 1 and 2. For counts "3", "5" and
            // "8", the bars are 3, 5 and 8 long.
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set2);
            dataSets.add(set3);

            BarData data = new BarData(dataSets);
            barChart.setData(data);
            // Both axes animate over 2000 ms each time new data is set.
            barChart.animateXY(2000, 2000);
            barChart.invalidate();

        }
    }

    /**
     * Same construction as taskToMeBarGraph for the "Task By Me" counts, with the same zero test
     * and the same bar positions and colours.
     */
    private void taskByMeBarGraph(GraphModel.TaskByme taskByme) {
        if (taskByme == null ||
                (taskByme.getTotalTask().equals("0") &&
                        taskByme.getTotalTaskPending().equals("0") &&
                        taskByme.getTotalTaskClosed().equals("0"))) {
            binding.barChart2.setVisibility(View.GONE);
            binding.flNoDataAvailTaskByMe.setVisibility(View.VISIBLE);
        } else {
            binding.barChart2.setVisibility(View.VISIBLE);
            binding.flNoDataAvailTaskByMe.setVisibility(View.GONE);
            HorizontalBarChart barChart = binding.barChart2;
            //remove axis value
            XAxis xAxis = barChart.getXAxis();
            xAxis.setDrawLabels(false);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(false);

            YAxis yAxis = barChart.getAxisLeft();
            yAxis.setDrawLabels(false);
            yAxis.setDrawGridLines(false);
            yAxis.setDrawAxisLine(false);

            YAxis rightAxis = barChart.getAxisRight();
            rightAxis.setDrawLabels(false);
            rightAxis.setDrawGridLines(false);
            rightAxis.setDrawAxisLine(false);

            Description description = new Description();
            description.setText("Task By Me");
            barChart.setDescription(description);

            Legend l = barChart.getLegend();
            // This chart's legend is disabled, so its bracketed count labels are not drawn. The
            // alignment settings below have no visible effect while it stays off.
            l.setEnabled(false);
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            l.setDrawInside(false);

            ArrayList<BarEntry> totalTaskPending = new ArrayList<>();
            float totalTaskPendingValue = Integer.parseInt(taskByme.getTotalTaskPending());
            totalTaskPending.add(new BarEntry(0.0f, totalTaskPendingValue));
            ArrayList<BarEntry> totalTaskClosed = new ArrayList<>();
            float totalTaskClosedValue = Integer.parseInt(taskByme.getTotalTaskClosed());
            totalTaskClosed.add(new BarEntry(1.0f, totalTaskClosedValue));
            ArrayList<BarEntry> totalTask = new ArrayList<>();
            float totalTaskValue = Integer.parseInt(taskByme.getTotalTask());
            totalTask.add(new BarEntry(2.0f, totalTaskValue));

            String totalTaskPendingLabel = String.format("Total Task Pending [%s]", taskByme.getTotalTaskPending());
            BarDataSet set1 = new BarDataSet(totalTaskPending, totalTaskPendingLabel);
            set1.setColor(ContextCompat.getColor(this, R.color.blue_app));

            String totalTaskClosedLabel = String.format("Total Task Closed [%s]", taskByme.getTotalTaskClosed());
            BarDataSet set2 = new BarDataSet(totalTaskClosed, totalTaskClosedLabel);
            set2.setColor(ContextCompat.getColor(this, R.color.color_expense));

            String totalTaskLabel = String.format("Total Task [%s]", taskByme.getTotalTask());
            BarDataSet set3 = new BarDataSet(totalTask, totalTaskLabel);
            set3.setColor(ContextCompat.getColor(this, R.color.chat_background));


            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set2);
            dataSets.add(set3);

            BarData data = new BarData(dataSets);
            barChart.setData(data);
            barChart.animateXY(2000, 2000);
            barChart.invalidate();
        }
    }

    /**
     * Draws one pie slice per checksheet, sized by its audit count. A null or empty list shows the
     * placeholder.
     */
    private void checkSheetWiseAuditPieChart(List<GraphModel.ChecksheetWiseAuditItem> list) {
        if (list == null || list.isEmpty()) {
            binding.pieChart.setVisibility(View.GONE);
            binding.flNoDataAvailPieChart.setVisibility(View.VISIBLE);
        } else {
            binding.pieChart.setVisibility(View.VISIBLE);
            binding.flNoDataAvailPieChart.setVisibility(View.GONE);
            PieChart pieChart = binding.pieChart;
            ArrayList<PieEntry> pieEntries = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // The audit count is parsed from a string, so a non-numeric value throws
                // NumberFormatException.
                float totalAudit = Integer.parseInt(list.get(i).getTotalAudit());
                // Each entry carries its 1-based position as its data object, beside the slice
                // value.
                pieEntries.add(new PieEntry(totalAudit, i + 1));
            }
            pieChart.setExtraOffsets(0f, 0f, 0f, 0f);

            Legend legend = pieChart.getLegend();
            legend.setEnabled(true);
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            legend.setDrawInside(false);

            ArrayList<LegendEntry> legendEntries = new ArrayList<>();
            // Seven palette colour resources, used in order for slices and legend entries alike.
            ArrayList<Integer> colorIDs = new ArrayList<>();
            colorIDs.add(R.color.pie1);
            colorIDs.add(R.color.pie2);
            colorIDs.add(R.color.pie3);
            colorIDs.add(R.color.pie4);
            colorIDs.add(R.color.pie5);
            colorIDs.add(R.color.pie6);
            colorIDs.add(R.color.pie7);

            ArrayList<Integer> colors = new ArrayList<>();

            for (int i = 0; i < list.size(); i++) {
                LegendEntry legendEntry = new LegendEntry();

                // Colours cycle through the seven entries. With nine checksheets, index 7 reuses
                // pie1 and index 8 reuses pie2.
                int colorID = colorIDs.get(i % colorIDs.size());
                // The legend text puts the checksheet name and, on a new line, its bracketed audit
                // count.
                legendEntry.label = String.format("%s \n[%s]", list.get(i).getChecksheetName(), list.get(i).getTotalAudit());
                legendEntry.formColor = ContextCompat.getColor(this, colorID);
                colors.add(ContextCompat.getColor(this, colorID));
                legendEntries.add(legendEntry);
            }

            // The custom entries replace the legend the chart would build itself, so names and
            // counts appear even though the slices carry no labels.
            legend.setCustom(legendEntries);
            legend.setTextSize(10f);
            pieChart.getLegend().setWordWrapEnabled(true);

            PieDataSet set = new PieDataSet(pieEntries, "Title");
            PieData data = new PieData(set);
            data.setValueTextSize(12f);
            // Slice colours line up with the legend by index, because both come from the same loop
            // over the list.
            set.setColors(colors);

            pieChart.getDescription().setEnabled(false);

            pieChart.setData(data);
            // Turning off the centre hole draws a full pie instead of a ring.
            pieChart.setDrawHoleEnabled(false);
            pieChart.invalidate();
        }
    }

    /**
     * Dismisses the loading indicator and any dialog still open, since a network callback may have
     * shown one while the activity was being closed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
