/*
 * Dexter permission callback that, once the permission is granted, either opens the video list
 * dialog or fetches the single video through DownloadViewModel's static helpers, using the
 * activity and models captured at construction. A rationale request is continued whenever a token
 * is given, and a denial does nothing; case 0 and the default branch run the same steps.
 */
package app.download;

import android.app.Activity;

import com.alnolor.models.VideoModel;
import com.alnolor.models.VideoTypeModel;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.ArrayList;

public final class PermissionResultListener implements PermissionListener
{

	public final int mode;
	/**
	 * Raw list whose elements are cast to VideoTypeModel; it must be non-null, since
	 * onPermissionGranted calls isEmpty on it.
	 */
	public final ArrayList videoTypeModels;
	public final DownloadViewModel downloadViewModel;
	public final Activity activity;
	public final VideoModel videoModel;

	public PermissionResultListener(ArrayList videoTypeModelArrayList, DownloadViewModel downloadViewModel, Activity activity, VideoModel videoModel, int kind)
	{
		mode = kind;
		this.videoTypeModels = videoTypeModelArrayList;
		this.downloadViewModel = downloadViewModel;
		this.activity = activity;
		this.videoModel = videoModel;
	}

	private void handleDenied(PermissionDeniedResponse response)
	{
	}

	private void handleDeniedRetry(PermissionDeniedResponse response)
	{
	}

	@Override
	public void onPermissionDenied(PermissionDeniedResponse response)
	{
		// No case labels, so a denial has no effect for any mode.
		switch (mode)
		{
		}
	}

	@Override
	public void onPermissionGranted(PermissionGrantedResponse response)
	{
		switch (mode)
		{
			case 0:
				// A non-empty list wins over videoModel: the dialog gets the whole list plus the
				// file name of its first entry. With an empty list and a null videoModel nothing
				// happens.
				if (videoTypeModels.isEmpty())
				{
					if (videoModel != null)
					{
						DownloadViewModel.fetchVideo(downloadViewModel, activity, videoModel);
					}
				}
				else
				{
					DownloadViewModel.showVideoListDialog(downloadViewModel, activity, ((VideoTypeModel) videoTypeModels.get(0)).getFileName(), videoTypeModels);
				}
				break;
			default:
				if (videoTypeModels.isEmpty())
				{
					if (videoModel != null)
					{
						DownloadViewModel.fetchVideo(downloadViewModel, activity, videoModel);
					}
				}
				else
				{
					DownloadViewModel.showVideoListDialog(downloadViewModel, activity, ((VideoTypeModel) videoTypeModels.get(0)).getFileName(), videoTypeModels);
				}
				break;

		}
	}

	@Override
	public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken)
	{
		switch (mode)
		{
			case 0:
				// continuePermissionRequest lets Dexter go on with the request instead of stopping
				// at the rationale step.
				if (permissionToken != null)
				{
					permissionToken.continuePermissionRequest();
				}
				break;
			default:
				if (permissionToken != null)
				{
					permissionToken.continuePermissionRequest();
				}
				break;

		}
	}
}
