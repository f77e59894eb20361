/*
 * Fetches promoted apps in the background. It posts the package name passed as the first argument
 * to the ad server and reads the JSON reply. For each listed app it downloads the icon and adds a
 * BanData entry, which is published through the static BanData.setArrAdListData. On the UI thread,
 * onPostExecute then sets ban_act on lastactivity to 1, whatever the outcome. doInBackground
 * always returns null.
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

public class DownloadBan extends  AsyncTask<String, Void, Bitmap>{
	int success=0;
	ArrayList<BanData> arr_ban=new ArrayList<BanData>();
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
	@Override
	protected Bitmap doInBackground(String...p_name) {
		// Only the first argument is read, so execute must be given at least one string.
		String package_n=p_name[0];
		String app_name = null;
		String package_name;
		String app_icon = null;	

		String json_url = Constant.AD_SERVER_URL+"get_fire_app_ad_ban.php";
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
			// Any success value other than 1 ends the task and leaves the list empty.
			if(success==1){
				JSONArray jarry_app_list = json.getJSONArray("app_list");
				for (int i = 0; i < jarry_app_list.length(); i++) {
					JSONObject json_data;						
					json_data = jarry_app_list.getJSONObject(i);
					app_name = json_data.getString("app_name");
					package_name = json_data.getString("package_name");
					app_icon = json_data.getString("icon_url");
					BanData ban_data=new BanData();
					ban_data.setApp_name(app_name);
					ban_data.setPackage_name(package_name);
					ban_data.setApp_icon(app_icon);
					URL myFileUrl;
					Bitmap bmp=null;
					myFileUrl = new URL(app_icon);
					// Icons are fetched one after another on this background thread.
					try (InputStream stream = myFileUrl.openStream()) {
						bmp = BitmapFactory.decodeStream(stream);
					}
					ban_data.setBmp(bmp);
					arr_ban.add(ban_data);
					// The list is published after every entry, so entries added before a later
					// failure stay visible.
					BanData.setArrAdListData(arr_ban);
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
		lastactivity.ban_act=1;

	}
}
