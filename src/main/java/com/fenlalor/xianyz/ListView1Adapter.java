/*
 * Binds a list of GonglukepiaoEntity to gonglukepiaolistitem rows, one run per row. Each field is
 * shown after a fixed Chinese label. Rows are recycled through convertView, and all seven texts
 * are set on every bind, so no field keeps a value from the run the row showed before.
 */
package com.fenlalor.xianyz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * 公路客票查询结果列表的适配器，每行显示一个班次。
 */
public class ListView1Adapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<GonglukepiaoEntity> list;

	public ListView1Adapter(Context context, List<GonglukepiaoEntity> list) {
		this.inflater = LayoutInflater.from(context);
		this.list = list;
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = inflater.inflate(R.layout.gonglukepiaolistitem, null);
		// Positions index the caller's list directly; the adapter keeps that reference rather than
		// a copy, so changes to the list show up on the next bind.
		GonglukepiaoEntity item = list.get(position);
		((TextView) convertView.findViewById(R.id.ItemText01)).setText("班次：" + item.getClassNum());
		((TextView) convertView.findViewById(R.id.ItemText02)).setText("发车时间：" + item.getStrTime());
		((TextView) convertView.findViewById(R.id.ItemText03)).setText("始发站：" + item.getStrPlatName());
		((TextView) convertView.findViewById(R.id.ItemText04)).setText("终点：" + item.getEndCityName());
		((TextView) convertView.findViewById(R.id.ItemText07)).setText("车型：" + item.getServiceLevel());
		((TextView) convertView.findViewById(R.id.ItemText08)).setText("票价：" + item.getPirce());
		((TextView) convertView.findViewById(R.id.ItemText09)).setText("余票：" + item.getRemainTicket());
		return convertView;
	}
}
