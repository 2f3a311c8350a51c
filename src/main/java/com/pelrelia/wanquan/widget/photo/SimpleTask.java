/*
 * Lets subclasses implement ZAsyncTask with no-argument doInBackground and optional onPostExecute
 * hooks, ignoring params and result.
 */
package com.pelrelia.wanquan.widget.photo;

public abstract class SimpleTask extends ZAsyncTask<Void, Void, Void> {

	@Override
	public Void doInBackground(Void... params) {
		doInBackground();
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		onPostExecute();
	}
	
	protected abstract void doInBackground();
	
	protected void onPostExecute() {}
	
}
