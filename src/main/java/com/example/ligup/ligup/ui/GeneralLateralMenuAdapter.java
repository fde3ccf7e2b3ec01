/*
 * Turns lateral menu entries into list rows: the entries given to the constructor are stored by
 * ArrayAdapter and handed back by position in getView, which builds a row from the
 * n_cell_general_lateral_menu layout and fills in the entry's title and image.
 */
package com.example.ligup.ligup.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ligup.ligup.R;
import com.example.ligup.ligup.domain.entities.LateralMenuItemMemory;

import java.util.List;

class GeneralLateralMenuAdapter extends ArrayAdapter<LateralMenuItemMemory>{

    private final Context context;
    private int resource;
    private List<LateralMenuItemMemory> lateralMenuItemMemories;

    public GeneralLateralMenuAdapter(Context context, List<LateralMenuItemMemory> lateralMenuItemMemories) {
        super(context, R.layout.n_cell_general_lateral_menu, lateralMenuItemMemories);
        this.context = context;
        this.resource = resource;
        this.lateralMenuItemMemories = lateralMenuItemMemories;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LateralMenuItemMemory lateralMenuItemMemory = getItem(position);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // A new row is inflated on every call; parent supplies only layout parameters
        // (attachToRoot false), because the list attaches the returned view itself.
        View cell = inflater.inflate(R.layout.n_cell_general_lateral_menu, parent, false);
        TextView titleTextView = cell.findViewById(R.id.titleTextView);
        ImageView imageView = cell.findViewById(R.id.imageView);

        titleTextView.setText(lateralMenuItemMemory.getTitle());
        // getImg must return a drawable resource id, since setImageResource looks it up as one.
        imageView.setImageResource(lateralMenuItemMemory.getImg());

        return cell;
    }
}
