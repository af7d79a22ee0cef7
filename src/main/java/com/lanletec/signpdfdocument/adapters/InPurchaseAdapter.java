/*
 * Shows purchase plans as data-bound cards, each tinted with the colour string at the same index
 * in colorList. A tap on a card is forwarded to an onIclickpostion callback with the card's
 * position. A card takes taps only when its plan is enabled and not yet purchased. Callbacks are
 * set after construction, and the tap callback must be set before the first tap reaches a card.
 */
package com.lanletec.signpdfdocument.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.signpdfdocument.R;
import com.lanletec.signpdfdocument.databinding.LayoutAdapterProBinding;
import com.lanletec.signpdfdocument.interfaces.onIclickpostion;
import com.lanletec.signpdfdocument.interfaces.onPopupClick;
import com.lanletec.signpdfdocument.model.PremiumModel;

import java.util.List;

public class InPurchaseAdapter extends RecyclerView.Adapter<InPurchaseAdapter.ViewHolder> {
    private final Context context;
    public int mCheckedPostion = -1;
    private final List<PremiumModel> premiumModelList;
    private onIclickpostion iclickpostion;
    private onPopupClick click;

    List<String> colorList;


    /**
     * colorList needs at least as many entries as premiumModelList, each in a form
     * Color.parseColor accepts, such as a hex colour string; otherwise binding throws.
     */
    public InPurchaseAdapter(Context context, List<PremiumModel> premiumModelList,List<String> colorList) {
        this.context = context;
        this.premiumModelList = premiumModelList;
        this.colorList = colorList;
    }

    public void setClick(onPopupClick click) {
        this.click = click;
    }

    public void setIclickpostion(onIclickpostion iclickpostion) {
        this.iclickpostion = iclickpostion;
    }

    public List<PremiumModel> getItemList() {
        return premiumModelList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_adapter_pro, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        PremiumModel item = premiumModelList.get(position);
        holder.binding.setData(item);
        // A disabled card does not perform clicks, so a purchased or disabled plan never reaches
        // the tap callback.
        holder.binding.cardView.setEnabled(premiumModelList.get(position).isEnable() && !premiumModelList.get(position).isPurchase());
        holder.binding.cardView.setCardBackgroundColor(Color.parseColor(colorList.get(position)));
        // Applies the binding now so that a recycled card shows this item's values in the current
        // layout pass rather than on a later frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return premiumModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        public LayoutAdapterProBinding binding;
        View view;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view =itemView;
            binding = DataBindingUtil.bind(view);
            binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Throws NullPointerException if setIclickpostion was never called.
                    iclickpostion.onIclickLisner(ViewHolder.this.getAdapterPosition());
                }
            });
        }


    }

}
