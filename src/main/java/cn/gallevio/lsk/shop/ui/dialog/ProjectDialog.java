/*
 * Dialog fragment where the user picks one value per property of a store service. Each time the
 * picks change, it asks ServiceProjectModel for the matching SKU and shows that SKU on the bound
 * service. The model is taken from the activity scope and shared with the host: its UI data
 * supplies the details when the dialog opens, its sku LiveData flows back into the binding, and
 * setResult receives the SKU on save. Dismissing clears the model's isOpen flag. Destroying clears
 * the service's sku and the model's details.
 */
package cn.gallevio.lsk.shop.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.gallevio.lsk.shop.R;
import cn.gallevio.lsk.shop.databinding.DialogProjectBinding;
import cn.gallevio.lsk.shop.databinding.ViewItemPropertyValueBinding;
import cn.gallevio.lsk.shop.databinding.ViewItemServicePropertyBinding;
import cn.gallevio.lsk.shop.model.PropertiesSku;
import cn.gallevio.lsk.shop.model.ServiceProperty;
import cn.gallevio.lsk.shop.model.ServicePropertyValue;
import cn.gallevio.lsk.shop.model.StoreService;
import cn.gallevio.lsk.shop.model.StoreServiceDetails;
import cn.gallevio.lsk.shop.ui.reserve.serviceProject.ServiceProjectModel;

import com.dorriza.base.ui.adapter.HFAdapter;
import com.dorriza.base.ui.adapter.simple.SimpleAdapter;
import com.dorriza.base.ui.dialog.SettingFragment;
import com.dorriza.base.utils.ToastKt;

public class ProjectDialog extends SettingFragment {

    private DialogProjectBinding baseBinding;

    private ServiceProjectModel model;

    /**
     * Creates the dialog with an empty arguments bundle. All of its input comes from the shared
     * model, not from arguments.
     */
    public static ProjectDialog getInstance() {
        Bundle arguments = new Bundle();
        ProjectDialog projectDialog = new ProjectDialog();
        projectDialog.setArguments(arguments);
        return projectDialog;
    }

    /**
     * Outer list with one row per ServiceProperty. Each row holds its own inner grid of that
     * property's values.
     */
    private HFAdapter<ServiceProperty> adapter = new HFAdapter<ServiceProperty>() {
        @Override
        protected int getLayoutId(int position) {
            return R.layout.view_item_service_property;
        }

        @Override
        protected void onBindData(ViewDataBinding binding, ServiceProperty data, int position) {
            super.onBindData(binding, data, position);
            ViewItemServicePropertyBinding itemBinding = (ViewItemServicePropertyBinding) binding;
            // A fresh inner adapter is built on every bind. The chosen value therefore survives
            // rebinding only through the isSelect flags on the data objects.
            SimpleAdapter<ServicePropertyValue> adapter = new SimpleAdapter<ServicePropertyValue>() {
                @Override
                protected int getLayoutId(int position, int type) {
                    return R.layout.view_item_property_value;
                }

                @Override
                protected void onBindData(final ViewDataBinding binding, final ServicePropertyValue data, int position) {
                    super.onBindData(binding, data, position);
                    ViewItemPropertyValueBinding valueBinding = (ViewItemPropertyValueBinding) binding;
                    valueBinding.value.setOnClickListener(view -> {
                        // Enforces one choice per property: clear every value in this row, mark
                        // the tapped value, then redraw the row.
                        for (ServicePropertyValue value:getDataList()) {
                            value.isSelect = false;
                        }
                        data.isSelect = true;
                        notifyDataChange();
                        // Sends the whole property list from the outer adapter, so the SKU request
                        // reflects the picks in every row, not just the tapped one.
                        model.requestSku(ProjectDialog.this.adapter.getDataList());
                    });
                }
            };
            adapter.getDataList().clear();
            adapter.getDataList().addAll(data.propertyItem);
            itemBinding.label.setAdapter(adapter);
            adapter.notifyDataChange();
        }
    };

    @Override
    public void onDestroy() {
        // The service object and the model outlive the dialog, so they are reset here. The model's
        // details must be set again before the next onCreateView, which dereferences them without
        // a null check.
        baseBinding.getService().sku = null;
        model.getUIData().details = null;
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        baseBinding = DialogProjectBinding.inflate(inflater, container, false);
        baseBinding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        baseBinding.recycler.setAdapter(adapter);
        // Scoped to the activity, so this is the same model instance the host reads the result and
        // UI data from.
        model = ViewModelProviders.of(requireActivity()).get(ServiceProjectModel.class);
        final StoreServiceDetails details = model.getUIData().details;
        baseBinding.setService(details.service);

        // A first request goes out with null before the defaults are marked, and a second request
        // with the full property list follows once they are.
        model.requestSku(null);
        adapter.getDataList().clear();
        // 默认选中每个属性的第一个值
        for (ServiceProperty data:details.property) {
            // A property with no values gets no default, so it starts with nothing selected.
            if (data.propertyItem.size() > 0) {
                data.propertyItem.get(0).isSelect = true;
            }
        }
        model.requestSku(details.property);
        adapter.getDataList().addAll(details.property);
        adapter.notifyDataChange();

        baseBinding.save.setOnClickListener(view -> {
            // sku is filled only by the observer below, so saving is refused until the model has
            // delivered a SKU.
            PropertiesSku sku = baseBinding.getService().sku;
            if (sku == null) {
                ToastKt.showToast(requireContext(), "请选择规格");
                return;
            }
            model.setResult(sku);
            dismiss();
        });

        // Tied to this fragment's lifecycle. The same service object is passed to setService again
        // so the binding redraws with the new SKU.
        model.getSku().observe(this, sku -> {
            StoreService data = baseBinding.getService();
            data.sku = sku;
            baseBinding.setService(data);
        });

        return baseBinding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Marks the shared UI data as closed whenever the dialog goes away, whether the user saved
        // or cancelled.
        model.getUIData().isOpen = false;
    }
}
