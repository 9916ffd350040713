/*
 * Loads the news items for a deep link and shows them in the item pager. The constructor hides the
 * base toolbar and starts LoadNewsItems, which posts a small JSON body to the link's URL from a
 * background thread. It then parses the reply into TookigaModel objects on the main thread and
 * installs a TookigaItemAdapter with PopTransformation. A non-cancelable progress dialog is shown
 * before the request and dismissed at the end of onPostExecute, whether parsing worked or not. The
 * list and adapter are created only when the reply holds a non-empty items array; otherwise the
 * pager keeps no adapter.
 */
package com.velneren.tookinga;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velneren.databinding.ActivityBaseBinding;
import com.velneren.databinding.ActivityTookigaItemBinding;
import com.velneren.utils.AppConstants;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TookigaDeepItemModel extends BaseObservable {
    private Context _context;
    private ActivityTookigaItemBinding _activityTookigaItemBinding;
    private ActivityBaseBinding _activityBaseBinding;
    private String[] values;
    private Uri _deeplink;
    /**
     * Raw JSON text of the items array as read from the reply.
     */
    private String newsitems;
    private ArrayList<TookigaModel> tookigaModelArrayList;
    private TookigaItemAdapter tookigaItemAdapter;

    public TookigaDeepItemModel(Context _context, ActivityTookigaItemBinding _binding, ActivityBaseBinding _activityBaseBinding, Uri _deeplink) {
        this._context = _context;
        this._activityTookigaItemBinding = _binding;
        this._activityBaseBinding = _activityBaseBinding;
        this._deeplink = _deeplink;
        // String.valueOf turns a null Uri into "null", which the URL constructor rejects, so that
        // case ends with a null response.
        new LoadNewsItems().execute(String.valueOf(this._deeplink));
        // The toolbar is hidden right away, before the request finishes.
        _activityBaseBinding.mytoolbar.toolbar.setVisibility(View.GONE);
    }

    private class LoadNewsItems extends AsyncTask<String, Void, String> {

        /**
         * Created with the screen's context when the task object is built; because it can't be
         * cancelled, the user waits until onPostExecute dismisses it.
         */
        ProgressDialog progressDialog = new ProgressDialog(_context);
        /**
         * Stays null unless the server answers HTTP 200.
         */
        String server_response;

        @Override
        protected void onPreExecute() {
            progressDialog.setMessage("Please Wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {

            try {
                // strings[0] is the deep link text passed to execute.
                URL url = new URL(strings[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("POST");
                urlConnection.setRequestProperty("Content-Type", "application/json");
                urlConnection.setRequestProperty("header-param_3", "value-3");
                urlConnection.setRequestProperty("header-param_4", "value-4");
                // Output must be enabled before connect so the JSON body can be written.
                urlConnection.setDoOutput(true);
                urlConnection.connect();
                // The request body is {"device":"android"}.
                JSONObject params = new JSONObject();
                params.put("device", "android");
                OutputStreamWriter writer = new OutputStreamWriter(urlConnection.getOutputStream());
                writer.write(params.toString());
                // Closing the writer sends the body before the response code is read.
                writer.close();

                // Any other status leaves server_response null, and no body is read.
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    server_response = readStream(urlConnection.getInputStream());
                }
            } catch (MalformedURLException e) {
                // Each failure is only printed, and the task returns whatever server_response
                // holds, usually null.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return server_response;

        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            try {
                // A null or malformed response throws here, and the empty catch below swallows it.
                JSONObject jsonObject = new JSONObject(response);
                // getString throws when a key is missing, so each of these keys must be present
                // even though only the items value is used.
                String status = jsonObject.getString(AppConstants.status);
                String statuscode = jsonObject.getString(AppConstants.statuscode);
                String statusmsg = jsonObject.getString(AppConstants.statusmsg);
                // getString returns the JSON text whether the value is an array or a string that
                // holds one, and it is parsed again below.
                newsitems = jsonObject.getString(AppConstants.app_newsitems);
                JSONArray jsonArray = new JSONArray(newsitems);
                // An empty array leaves tookigaModelArrayList null and sets no adapter.
                if (jsonArray.length() != 0) {
                    tookigaModelArrayList = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);

                        // Every key is required; one missing key in any item aborts the whole loop
                        // before the adapter is built.
                        String type = object.getString("type");
                        String title = object.getString("title");
                        String news_id = object.getString("news_id");
                        String image = object.getString("image");
                        String short_desc = object.getString("short_desc");
                        String publised_date = object.getString("publised_date");
                        String publishedtime = object.getString("publishedtime");
                        String fullstorylink = object.getString("fullstorylink");
                        String category = object.getString("category");
                        String sharelink = object.getString("sharelink");
                        String is_video = object.getString("is_video");
                        String data = object.getString("data");

                        TookigaModel tookigaModel = new TookigaModel(type, title, news_id, image, short_desc, publised_date, publishedtime, fullstorylink, category, sharelink, is_video,data);
                        tookigaModelArrayList.add(tookigaModel);
                    }
                    // The cast needs _context to be an AppCompatActivity. The "0" is passed as the
                    // adapter's backpress value.
                    tookigaItemAdapter = new TookigaItemAdapter(_context, ((AppCompatActivity) _context).getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, tookigaModelArrayList, _activityTookigaItemBinding.pager, "0");
                    _activityTookigaItemBinding.pager.setAdapter(tookigaItemAdapter);
                    // Passing true draws the pages in reverse order.
                    _activityTookigaItemBinding.pager.setPageTransformer(true, new PopTransformation());
                    _activityTookigaItemBinding.pager.setCurrentItem(0);


                }

            } catch (Exception e) {
            }
            // This runs after the catch, so the dialog closes on success and on every parsing
            // failure.
            progressDialog.dismiss();
        }
    }


    /**
     * Joins lines without separators, so line breaks in the reply are dropped. On a read error it
     * returns what was read so far, and the reader is always closed.
     */
    private String readStream(InputStream is) {
        StringBuffer response = new StringBuffer();
        BufferedReader in = null;
        try {
            in = new BufferedReader(new InputStreamReader(is));
            String read = null;
            while ((read = in.readLine()) != null) {
                response.append(read);
            }
        } catch (IOException ie) {
            ie.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return response.toString();
    }

    /**
     * The position is the page's offset from the current page. The translation cancels the pager's
     * slide so pages shrink in place: at 0.25 the page is scaled to 0.75, and beyond 0.5 it is
     * hidden.
     */
    public class PopTransformation implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View view, float position) {
            view.setTranslationX(-position * view.getWidth());

            if (Math.abs(position) < 0.5) {
                view.setVisibility(View.VISIBLE);

                // Scale both axes by the same value so the page shrinks proportionally.
                view.setScaleX(1.0f - Math.abs(position));
                view.setScaleY(1.0f - Math.abs(position));
            } else if (Math.abs(position) > 0.5) {
                view.setVisibility(View.GONE);
            }


        }
    }
}
