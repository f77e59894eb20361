/*
 * Loads gift apps for the package name passed as the first argument. It posts that name as "pid"
 * to a gift endpoint on the ad server and parses the JSON reply. For each listed app it downloads
 * the icon into a GiftData entry and publishes the growing list through the static
 * GiftData.setArrAdListData. On the UI thread, onPostExecute sets the static MainActivity.gift_act
 * to 1, whether or not anything loaded. The Bitmap result is always null.
 */
package app.mart.ladki.patane.tarike;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadGift extends  AsyncTask<String, Void, Bitmap>{
	int success=0;
	ArrayList<GiftData> arr_gift=new ArrayList<GiftData>();
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
	@Override
	protected Bitmap doInBackground(String...p_name) {
		// Reads only the first argument; calling execute with no strings throws here.
		String package_n=p_name[0];
		String app_name = null;
		String package_name;
		String app_icon = null;	

		String json_url = Constant.AD_SERVER_URL+"get_second_hindi_dubai_ad_gift.php";
		HttpClient httpclient;
		HttpPost httppost;
		httpclient = new DefaultHttpClient();
		httppost = new HttpPost(json_url);			
		try {
			/*****ADDING DATA*****/
			List<NameValuePair> nameValuePairs;
			nameValuePairs = new ArrayList<NameValuePair>(3);			

			nameValuePairs.add(new BasicNameValuePair("pid", package_n));
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			HttpResponse response = httpclient.execute(httppost);
			HttpEntity entity = response.getEntity();
			String result1 = EntityUtils.toString(entity);
			JSONObject json = new JSONObject(result1);
			success = json.getInt("success");	
			// A reply whose success is not 1 returns at once, and nothing is published.
			if(success==1){
				JSONArray jarry_app_list = json.getJSONArray("app_list");
				for (int i = 0; i < jarry_app_list.length(); i++) {
					JSONObject json_data;						
					json_data = jarry_app_list.getJSONObject(i);
					app_name = json_data.getString("app_name");
					package_name = json_data.getString("package_name");
					app_icon = json_data.getString("icon_url");
					GiftData gift_data=new GiftData();
					gift_data.setApp_name(app_name);
					gift_data.setPackage_name(package_name);
					gift_data.setApp_icon(app_icon);
					URL myFileUrl;
					Bitmap bmp=null;
					myFileUrl = new URL(app_icon);
					// Each icon is decoded straight from its URL stream, one at a time, before the
					// next entry is read.
					try (InputStream stream = myFileUrl.openStream()) {
						bmp = BitmapFactory.decodeStream(stream);
					}
					gift_data.setBmp(bmp);
					arr_gift.add(gift_data);
					// Publishing inside the loop means that a failure on entry n still leaves
					// entries 0 to n-1 in the shared list.
					GiftData.setArrAdListData(arr_gift);
				}
			}else{ 
				
				return null;
			}
		} catch (ClientProtocolException e) {
		} catch (IOException e) {
		} catch (JSONException e) {
			
		}
		return null;
	}

	protected void onPostExecute(Bitmap result) {
		MainActivity.gift_act=1;

	}



}
