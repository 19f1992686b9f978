/*
 * Binds rows of string maps to list_row2 views and loads each row's picture on a pool of three
 * worker threads. displayImage checks the shared cache first. On a miss it shows a placeholder,
 * downloads and decodes the picture on a worker, caches the bitmap, and posts it back to the UI
 * thread. The ImageView's tag ties a recycled row to the URL it last asked for, so a late download
 * cannot overwrite a newer picture.
 */
package com.fenlalor.xianyz;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 新闻列表的适配器：标题、时间和图片；图片在后台线程下载，下载完成前显示no_image。
 */
public class LazyAdapter extends BaseAdapter {
	private Activity activity;
	private ArrayList<HashMap<String, String>> data;
	private LayoutInflater inflater;
	//已下载的图片，按地址保存
	private Map<String, Bitmap> images = Collections.synchronizedMap(new HashMap<String, Bitmap>());
	/**
	 * At most three downloads run at once, and further requests queue. Two rows with the same
	 * uncached URL each start a download, because the cache is filled only after decoding.
	 */
	private ExecutorService executor = Executors.newFixedThreadPool(3);

	public LazyAdapter(Activity a, ArrayList<HashMap<String, String>> d) {
		activity = a;
		data = d;
		inflater = LayoutInflater.from(a);
	}

	public int getCount() {
		return data.size();
	}

	public Object getItem(int position) {
		return data.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		// A recycled row keeps its inflated layout, and only its contents are rebound below.
		if (vi == null)
			vi = inflater.inflate(R.layout.list_row2, null);
		TextView title = (TextView) vi.findViewById(R.id.title);
		TextView shijian = (TextView) vi.findViewById(R.id.shijian);
		ImageView image = (ImageView) vi.findViewById(R.id.list_image);

		HashMap<String, String> item = data.get(position);
		title.setText(item.get(HangYedongtai.KEY_TITLE));
		shijian.setText(item.get(HangYedongtai.KEY_SHIJIAN));
		// The keys come from HangYedongtai, which fills the maps this adapter is given.
		displayImage(item.get(HangYedongtai.KEY_IMG_URL), image);
		return vi;
	}

	private void displayImage(final String url, final ImageView image) {
		//行被复用时，只显示最后一次请求的图片
		image.setTag(url);
		Bitmap bitmap = images.get(url);
		if (bitmap != null) {
			image.setImageBitmap(bitmap);
			return;
		}
		// The placeholder is set at once, so a recycled row does not keep the previous row's
		// picture while the new one loads.
		image.setImageResource(R.drawable.no_image);
		executor.execute(new Runnable() {
			public void run() {
				try {
					InputStream is = new URL(url).openStream();
					final Bitmap b = BitmapFactory.decodeStream(is);
					is.close();
					// Data that does not decode is not cached, and neither is a download that
					// throws, so the next bind of that row tries again.
					if (b == null)
						return;
					images.put(url, b);
					activity.runOnUiThread(new Runnable() {
						public void run() {
							// Checked on the UI thread at delivery: if the row has since been
							// bound to another URL, the bitmap is dropped here but stays in the
							// cache.
							if (url.equals(image.getTag()))
								image.setImageBitmap(b);
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
}
