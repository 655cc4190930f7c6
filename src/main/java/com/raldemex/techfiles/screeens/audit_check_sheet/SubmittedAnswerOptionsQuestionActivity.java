/*
 * Shows a read-only list of submitted option questions and their answers. Callers build the launch
 * intent with getStartIntent, which stores the OptionAudit list under "EXTRA_MODULE_LIST".
 * onCreate reads the list back, gives it to the adapter and refreshes the view. The rows slide in
 * with a bottom-to-top layout animation.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ActivitySubmittedAnswerOptionsQuestionBinding;
import com.raldemex.techfiles.model.OptionAudit;

import java.util.ArrayList;

public class SubmittedAnswerOptionsQuestionActivity extends AppCompatActivity {
    private ActivitySubmittedAnswerOptionsQuestionBinding binding;
    private SubmittedAnswerOptionsQuestionsAdapter adapter;

    public static Intent getStartIntent(Context context, ArrayList<OptionAudit> list) {
        return new Intent(context, SubmittedAnswerOptionsQuestionActivity.class)
                .putExtra("EXTRA_MODULE_LIST", list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submitted_answer_options_question);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_submitted_answer_options_question);
        binding.ivBack.setOnClickListener(view -> onBackPressed());

        // The layout animation runs when the RecyclerView first lays out its rows.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        binding.rvAuditOption.setLayoutAnimation(controller);

        binding.rvAuditOption.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SubmittedAnswerOptionsQuestionsAdapter(this);
        binding.rvAuditOption.setAdapter(adapter);

        adapter.updateList(getOptionAuditList());
        // updateList only swaps the list reference, so this call is what makes the RecyclerView
        // draw the new rows.
        adapter.notifyDataSetChanged();
    }

    private ArrayList<OptionAudit> getOptionAuditList() {
        // Reads the list under the same key that getStartIntent writes.
        return getIntent().getParcelableArrayListExtra("EXTRA_MODULE_LIST");
    }
}
