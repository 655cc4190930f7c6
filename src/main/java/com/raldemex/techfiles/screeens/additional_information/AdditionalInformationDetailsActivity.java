/*
 * Read-only screen that lists question and answer pairs handed in by the caller through the
 * intent. The list goes straight into an InformationDetailsAdapter on a vertical RecyclerView, and
 * the toolbar back arrow closes the screen.
 */
package com.raldemex.techfiles.screeens.additional_information;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ActivityAdditionalInformationDetailsBinding;
import com.raldemex.techfiles.model.additional_information_form.TaskformAnswer;

import java.util.ArrayList;

public class AdditionalInformationDetailsActivity extends AppCompatActivity {

    private ActivityAdditionalInformationDetailsBinding binding;
    private InformationDetailsAdapter adapter;

    /**
     * The list travels as the EXTRA_TASK_FROM_ANSWER extra, which getList reads back as a
     * parcelable list.
     */
    public static Intent getStartIntent(Context context, ArrayList<TaskformAnswer> list) {
        return new Intent(context, AdditionalInformationDetailsActivity.class).putExtra("EXTRA_TASK_FROM_ANSWER", list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_additional_information_details);
        init();
    }

    private ArrayList<TaskformAnswer> getList() {
        return getIntent().getParcelableArrayListExtra("EXTRA_TASK_FROM_ANSWER");
    }

    private void init() {
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(v -> onBackPressed());
        binding.toolbar.tvTitleToolbar.setText(getString(R.string.additional_information_details));

        // Row taps are wired to an empty listener, so tapping a row does nothing on this screen.
        adapter = new InformationDetailsAdapter(this, position -> {
        });
        binding.rvAdditionalInformationDetails.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAdditionalInformationDetails.setAdapter(adapter);
        // updateList only swaps the adapter's list reference, so the explicit notifyDataSetChanged
        // is what makes the rows appear.
        adapter.updateList(getList());
        adapter.notifyDataSetChanged();
    }

}
