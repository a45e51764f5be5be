/*
 * Shows a RecyclerView list of color palettes, where each entry is a String array of one to four
 * color strings, and highlights one selected row. setList replaces the list contents and refreshes
 * every row. onCreateViewHolder picks one of four row layouts from the length of the first entry,
 * so all rows share that layout. onBindViewHolder paints one swatch per color with
 * Color.parseColor and gives the selected row a gradient built from its colors. The selection
 * lives in selectedPosition and changes through setSelectedPosition, which rebinds only the old
 * and new rows.
 */
package app.colorpicker2;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.edge.lighting.ledlight.R;
import com.tools.edge.lighting.ledlight.app.GlobalApp;

import kotlin.Unit;

import java.util.ArrayList;

import app.network.UiUtils;

import kotlin.jvm.functions.Function2;

public final class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callback taking a palette and an Integer position; this class never invokes it itself and
     * only passes itself to each row's ColorRowClickListener.
     */
    public Function2<? super String[], ? super Integer, Unit> listener;

    /**
     * Final and owned by the adapter; setList refills this same list instead of replacing it.
     */
    public final ArrayList<String[]> colorList = new ArrayList<>();

    /**
     * -1 means no row is selected; onBindViewHolder compares each position against this value to
     * choose a gradient or a transparent background.
     */
    public int selectedPosition = -1;

    /**
     * Written only by setSelectedPosition, which stores here the value selectedPosition held
     * before the latest change.
     */
    public int previousPosition = -1;

    /**
     * Holds the container and four swatch views of the item_4_color layout; the one, two and three
     * color holders below follow the same pattern with fewer swatches and the same bgr_items_color
     * container.
     */
    public final class FourColorHolder extends RecyclerView.ViewHolder {

        public final RelativeLayout container;

        public final ImageView colorView1;

        public final ImageView colorView2;

        public final ImageView colorView3;

        public final ImageView colorView4;

        public FourColorHolder(View view) {
            super(view);
            this.colorView1 = view.findViewById(R.id.imv_color1);
            this.colorView2 = view.findViewById(R.id.imv_color2);
            this.colorView3 = view.findViewById(R.id.imv_color3);
            this.colorView4 = view.findViewById(R.id.imv_color4);
            this.container = view.findViewById(R.id.bgr_items_color);
        }
    }

    public final class OneColorHolder extends RecyclerView.ViewHolder {

        public final RelativeLayout container;

        public final ImageView colorView1;

        public OneColorHolder(View view) {
            super(view);
            this.colorView1 = view.findViewById(R.id.imv_color1);
            this.container = view.findViewById(R.id.bgr_items_color);
        }
    }

    public final class ThreeColorHolder extends RecyclerView.ViewHolder {

        public final RelativeLayout container;

        public final ImageView colorView1;

        public final ImageView colorView2;

        public final ImageView colorView3;

        public ThreeColorHolder(View view) {
            super(view);
            this.colorView1 = view.findViewById(R.id.imv_color1);
            this.colorView2 = view.findViewById(R.id.imv_color2);
            this.colorView3 = view.findViewById(R.id.imv_color3);
            this.container = view.findViewById(R.id.bgr_items_color);
        }
    }

    public final class TwoColorHolder extends RecyclerView.ViewHolder {

        public final RelativeLayout container;

        public final ImageView colorView1;

        public final ImageView colorView2;

        public TwoColorHolder(View view) {
            super(view);
            this.colorView1 = view.findViewById(R.id.imv_color1);
            this.colorView2 = view.findViewById(R.id.imv_color2);
            this.container = view.findViewById(R.id.bgr_items_color);
        }
    }

    /**
     * Moves the highlight by recording the old position, storing the new one, and asking
     * RecyclerView to rebind both rows so the old row loses its gradient and the new one gains it.
     * For example, going from 2 to 5 rebinds rows 5 and 2. Passing the current position rebinds
     * that same row twice with no visible change.
     */
    public final void setSelectedPosition(int position) {
        this.previousPosition = this.selectedPosition;
        this.selectedPosition = position;
        notifyItemChanged(position);
        notifyItemChanged(this.previousPosition);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The number of colors in the first entry picks the item layout.
        int length = this.colorList.get(0).length;
        if (length == 1) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_1_color, parent, false);
            // Sizes scale with screen width and integer division truncates. With a width of 1080
            // the row is 162 px high and the margin is 21 on left, top and right.
            int height = GlobalApp.screenWidth * 15 / 100;
            ViewGroup.MarginLayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            int margin = GlobalApp.screenWidth * 2 / 100;
            layoutParams.setMargins(margin, margin, margin, 0);
            inflate.setLayoutParams(layoutParams);
            return new OneColorHolder(inflate);
        } else if (length == 2) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_2_color, parent, false);
            // Two-color rows are shorter; with a width of 1080 the height is 108 px and the
            // margins are 21 left, 32 top and 10 right.
            int height = GlobalApp.screenWidth * 10 / 100;
            ViewGroup.MarginLayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            int screenWidth = GlobalApp.screenWidth;
            layoutParams.setMargins(screenWidth * 2 / 100, screenWidth * 3 / 100, screenWidth / 100, 0);
            inflate.setLayoutParams(layoutParams);
            return new TwoColorHolder(inflate);
        } else if (length == 3) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_3_color, parent, false);
            // With a width of 1080 this row is 162 px high, with 43 on the left and 32 on top and
            // right.
            int height = GlobalApp.screenWidth * 15 / 100;
            ViewGroup.MarginLayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            int screenWidth = GlobalApp.screenWidth;
            int leftMargin = screenWidth * 4 / 100;
            int margin = screenWidth * 3 / 100;
            layoutParams.setMargins(leftMargin, margin, margin, 0);
            inflate.setLayoutParams(layoutParams);
            return new ThreeColorHolder(inflate);
        } else if (length == 4) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_4_color, parent, false);
            // With a width of 1080 this row is 162 px high, with margins of 43 left, 32 top and 21
            // right.
            int height = GlobalApp.screenWidth * 15 / 100;
            ViewGroup.MarginLayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            int screenWidth = GlobalApp.screenWidth;
            layoutParams.setMargins(screenWidth * 4 / 100, screenWidth * 3 / 100, screenWidth * 2 / 100, 0);
            inflate.setLayoutParams(layoutParams);
            return new FourColorHolder(inflate);
        }
        // Lengths outside one to four fall back to the one-color layout without the screen-scaled
        // params, so the size from the inflated layout stays in effect.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_1_color, parent, false);
        return new OneColorHolder(inflate);
    }

    /**
     * Clears colorList, copies the new entries in and redraws every row. selectedPosition is left
     * as it is, so whichever row now sits at that index is highlighted.
     */
    public final void setList(ArrayList<String[]> list) {
        ArrayList<String[]> arrayList = this.colorList;
        arrayList.clear();
        arrayList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        ArrayList<String[]> arrayList = this.colorList;
        if (arrayList.isEmpty()) {
            return 0;
        }
        return arrayList.size();
    }

    /**
     * Picks the branch by holder type, which follows the layout chosen in onCreateViewHolder. Each
     * branch sets a click listener for this position, paints one swatch per color from the entry,
     * and then sets either the gradient or a transparent background. Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse, such as a malformed hex value.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean isThreeColor = holder instanceof ThreeColorHolder;
        ArrayList<String[]> arrayList = this.colorList;
        if (isThreeColor) {
            ThreeColorHolder threeColorHolder = (ThreeColorHolder) holder;
            // A new listener is made on every bind because a reused view may now show a different
            // position.
            threeColorHolder.container.setOnClickListener(new ColorRowClickListener(this, position));
            String[] colors = arrayList.get(position);
            threeColorHolder.colorView1.setBackgroundColor(Color.parseColor(colors[0]));
            threeColorHolder.colorView2.setBackgroundColor(Color.parseColor(colors[1]));
            threeColorHolder.colorView3.setBackgroundColor(Color.parseColor(colors[2]));
            boolean selected = this.selectedPosition == position;
            RelativeLayout relativeLayout = threeColorHolder.container;
            if (selected) {
                relativeLayout.setBackground(UiUtils.createGradient(threeColorHolder.itemView.getContext(), colors));
                return;
            }
            // Rows are recycled, so the unselected branch has to clear any gradient left from an
            // earlier highlighted binding.
            relativeLayout.setBackgroundColor(Color.TRANSPARENT);
        } else if (holder instanceof TwoColorHolder) {
            TwoColorHolder twoColorHolder = (TwoColorHolder) holder;
            twoColorHolder.container.setOnClickListener(new ColorRowClickListener(this, position));
            String[] colors = arrayList.get(position);
            twoColorHolder.colorView1.setBackgroundColor(Color.parseColor(colors[0]));
            twoColorHolder.colorView2.setBackgroundColor(Color.parseColor(colors[1]));
            boolean selected = this.selectedPosition == position;
            RelativeLayout relativeLayout2 = twoColorHolder.container;
            if (selected) {
                relativeLayout2.setBackground(UiUtils.createGradient(twoColorHolder.itemView.getContext(), colors));
                return;
            }
            relativeLayout2.setBackgroundColor(Color.TRANSPARENT);
        } else if (holder instanceof OneColorHolder) {
            OneColorHolder oneColorHolder = (OneColorHolder) holder;
            oneColorHolder.container.setOnClickListener(new ColorRowClickListener(this, position));
            String[] colors = arrayList.get(position);
            oneColorHolder.colorView1.setBackgroundColor(Color.parseColor(colors[0]));
            boolean selected = this.selectedPosition == position;
            RelativeLayout relativeLayout3 = oneColorHolder.container;
            if (selected) {
                relativeLayout3.setBackground(UiUtils.createGradient(oneColorHolder.itemView.getContext(), colors));
                return;
            }
            relativeLayout3.setBackgroundColor(Color.TRANSPARENT);
        } else if (holder instanceof FourColorHolder) {
            FourColorHolder fourColorHolder = (FourColorHolder) holder;
            fourColorHolder.container.setOnClickListener(new ColorRowClickListener(this, position));
            String[] colors = arrayList.get(position);
            fourColorHolder.colorView1.setBackgroundColor(Color.parseColor(colors[0]));
            fourColorHolder.colorView2.setBackgroundColor(Color.parseColor(colors[1]));
            fourColorHolder.colorView3.setBackgroundColor(Color.parseColor(colors[2]));
            fourColorHolder.colorView4.setBackgroundColor(Color.parseColor(colors[3]));
            boolean selected = this.selectedPosition == position;
            RelativeLayout relativeLayout4 = fourColorHolder.container;
            // The test is negated here, but the branch ends in the same two outcomes as the
            // others.
            if (!selected) {
                relativeLayout4.setBackgroundColor(Color.TRANSPARENT);
                return;
            }
            relativeLayout4.setBackground(UiUtils.createGradient(fourColorHolder.itemView.getContext(), colors));
        }
    }
}
