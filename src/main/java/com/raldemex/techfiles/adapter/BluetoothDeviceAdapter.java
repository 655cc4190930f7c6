/*
 * Lists Bluetooth devices by name, each with a connect button, and narrows the list with a
 * case-insensitive name search. Two references are kept: the full list, which the filter searches,
 * and the shown list, which binding, counting and getList use. updateList points both at the same
 * list. A published filter result then replaces only the shown list and redraws every row. Connect
 * clicks report the position within the shown list to the IClickListener.
 */
package com.raldemex.techfiles.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ItemBluetoothDeviceBinding;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.BluetoothDeviceItem;

import java.util.ArrayList;
import java.util.List;

public class BluetoothDeviceAdapter extends RecyclerView.Adapter<BluetoothDeviceAdapter.CustomViewHolder> implements Filterable {

    private final Context context;
    /**
     * Full device set that every filter pass searches. It is never narrowed itself.
     */
    private List<BluetoothDeviceItem> bluetoothDeviceItemList = new ArrayList<>();
    /**
     * Rows currently on screen. It is the same object as the full list until a non-empty query is
     * published.
     */
    private List<BluetoothDeviceItem> mFilterbluetoothDeviceItemList = new ArrayList<>();
    private IClickListener iClickListener;


    public BluetoothDeviceAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Both fields take the same list object, so any earlier filter result is dropped and the full
     * set is shown. No notify call is made here.
     */
    public void updateList(List<BluetoothDeviceItem> deviceList) {
        this.bluetoothDeviceItemList = deviceList;
        this.mFilterbluetoothDeviceItemList = deviceList;
    }

    /**
     * Returns the shown list, so a position reported by onItemClick indexes into the list the user
     * actually saw.
     */
    public List<BluetoothDeviceItem> getList() {
        return mFilterbluetoothDeviceItemList;
    }

    static class CustomViewHolder extends RecyclerView.ViewHolder {
        ItemBluetoothDeviceBinding itemBluetoothDeviceBinding;

        CustomViewHolder(@NonNull ItemBluetoothDeviceBinding itemBluetoothDeviceBinding) {
            super(itemBluetoothDeviceBinding.getRoot());
            this.itemBluetoothDeviceBinding = itemBluetoothDeviceBinding;
        }
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("UseRequireInsteadOfGet") ItemBluetoothDeviceBinding itemBluetoothDeviceBinding = DataBindingUtil.inflate(LayoutInflater.
                from(parent.getContext()), R.layout.item_bluetooth_device, parent, false);
        return new CustomViewHolder(itemBluetoothDeviceBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        BluetoothDeviceItem item = mFilterbluetoothDeviceItemList.get(position);

        holder.itemBluetoothDeviceBinding.bluetoothName.setText(item.getDeviceName());
        // Only the connect button reports clicks, not the whole row, and it passes the bind-time
        // position.
        holder.itemBluetoothDeviceBinding.btnConnect.setOnClickListener(v -> {
            if (iClickListener != null)
                iClickListener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return mFilterbluetoothDeviceItemList.size();
    }

    /**
     * Built lazily on the first getFilter call and reused for every later query.
     */
    private Filter filter;

    @Override
    public Filter getFilter() {
        if (filter == null) filter = new Filter() {
            @Override
            protected Filter.FilterResults performFiltering(CharSequence charSequence) {
                // Android's Filter runs this on a worker thread. The query is trimmed, so a query
                // of only spaces counts as empty.
                String charString = charSequence.toString().trim();
                List<BluetoothDeviceItem> resultList;
                // An empty query yields the full list object itself, not a copy.
                if (TextUtils.isEmpty(charString)) {
                    resultList = bluetoothDeviceItemList;
                } else {
                    List<BluetoothDeviceItem> filteredList = new ArrayList<>();
                    for (BluetoothDeviceItem device : bluetoothDeviceItemList) {
                        // Case-insensitive substring match, so the query "rin" keeps a device
                        // named "Printer". Devices with a null or empty name are left out whenever
                        // a query is present.
                        if (!TextUtils.isEmpty(device.getDeviceName()) && device.getDeviceName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(device);
                        }
                    }
                    resultList = filteredList;
                }
                Filter.FilterResults filterResults = new Filter.FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
                // Runs on the UI thread after filtering. It swaps the shown list and redraws all
                // rows.
                mFilterbluetoothDeviceItemList = (ArrayList<BluetoothDeviceItem>) filterResults.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }
}
