/*
 * Shows used materials as read-only rows. Each row has two text views, filled from HTML. One holds
 * the cellar subject with the container subject in smaller text below it. The other holds the
 * ident with the quantity and dosage unit in smaller text below it. A holder caches the two views
 * so that recycled rows skip the lookups.
 */
package si.ralsaren.farming.agriculture.workitem.add.used_material;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.farming.agriculture.model.UsedMaterial;

public class UsedMaterialContainersAdapter extends ArrayAdapter<UsedMaterial> {
    private LayoutInflater inflater;

    public UsedMaterialContainersAdapter(Context context, int resource, ArrayList<UsedMaterial> objects) {
        super(context, resource, objects);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UsedMaterial container = getItem(position);

        ContainersRowHolder containersRowHolder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_used_material_containers, parent, false);

            containersRowHolder = new ContainersRowHolder();
            containersRowHolder.subjectView = (TextView) convertView.findViewById(R.id.tv_used_material_subject);
            containersRowHolder.identView = (TextView) convertView.findViewById(R.id.tv_used_material_ident);

            convertView.setTag(containersRowHolder);
        } else {
            containersRowHolder = (ContainersRowHolder) convertView.getTag();
        }

        // When no quantity is set the row shows "/". Otherwise the quantity is followed by the
        // dosage unit, for example 5 and "kg" give "5 kg".
        String quantity = container.getMaterialQuantity() != null ? container.getMaterialQuantity() + " " +
                container.getAcDosageUM() : "/";
        // Html.fromHtml renders the <br/> as a line break and the <small> part as reduced-size
        // text.
        containersRowHolder.subjectView.setText(Html.fromHtml(container.getAcWineCellarSubject() + "<br/><small>" +
                container.getAcWineContainerSubject() + "</small>"));
        containersRowHolder.identView.setText(Html.fromHtml(container.getAcIdent() + "<br/><small>" +
                quantity + "</small>"));

        return convertView;
    }

    private static class ContainersRowHolder {
        private TextView subjectView;
        private TextView identView;
    }
}
