/*
 * Builds the material requirement screen: a RecyclerView driven by MaterialRequirementAdapter,
 * with a send button whose visibility follows the selection. A long press always toggles a row. A
 * plain tap toggles only while at least one row is already selected, so selection mode starts with
 * a long press. After either action, the button is shown when the selection count is above zero
 * and hidden otherwise.
 */
package com.raldemex.techfiles.screeens.material_management;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentMaterialRequirementBinding;
import com.raldemex.techfiles.model.material.MaterialList;

import java.util.ArrayList;

public class MaterialRequirementFragment extends BaseFragment {
    private FragmentMaterialRequirementBinding binding;
    private MaterialRequirementAdapter materialRequirementAdapter;
    private ArrayList<MaterialList> mMainList = new ArrayList<>();
    private String offset = "0";
    private boolean isScrolling = true;

    /**
     * Uses the same argument keys as MaterialPlanningFragment.newInstance.
     */
    public static MaterialRequirementFragment newInstance(String modulId, String moduleType) {
        MaterialRequirementFragment fragment = new MaterialRequirementFragment();
        Bundle args = new Bundle();
        args.putString("module_id", modulId);
        args.putString("EXTRA_MODULE_TYPE", moduleType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMaterialRequirementBinding.inflate(inflater, container, false);
        materialRequirementAdapter = new MaterialRequirementAdapter(getContext(), new MaterialRequirementAdapter.IClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // The count is checked once before the toggle and once after. For example, after a
                // long press on row 2 the count is 1, so a tap on row 2 deselects it, the count
                // drops to 0 and the button is hidden, and a later tap on row 3 toggles nothing.
                if (materialRequirementAdapter.selectedItemCount() > 0) {
                    materialRequirementAdapter.toggleSelection(pos);
                }
                if (materialRequirementAdapter.selectedItemCount() > 0) {
                    binding.btnSend.setVisibility(View.VISIBLE);
                } else {
                    binding.btnSend.setVisibility(View.GONE);
                }
            }

            @Override
            public void onItemDetailClick(View view, int pos) {

            }

            @Override
            public void onLongPress(View view, int pos) {
                // Long press toggles unconditionally, so it both starts a selection and removes a
                // row from it.
                materialRequirementAdapter.toggleSelection(pos);
                if (materialRequirementAdapter.selectedItemCount() > 0) {
                    binding.btnSend.setVisibility(View.VISIBLE);
                } else {
                    binding.btnSend.setVisibility(View.GONE);
                }
            }
        });

        // The rows animate from the bottom upward, using the same layout animation as the planning
        // list.
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
        binding.rvMaterialRequirement.setLayoutAnimation(animation);

        binding.rvMaterialRequirement.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvMaterialRequirement.setAdapter(materialRequirementAdapter);
        return binding.getRoot();
    }

}
