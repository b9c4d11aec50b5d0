/*
 * Background task that queries one MediaStore URI and turns the rows into MediaFolder entries, one
 * per bucket. The list is headed by a synthetic "all" folder whose count is the sum of the others.
 * Selection, selection arguments and projection depend on the query's options.type and on whether
 * the device runs Android Q or later. On Q, buckets are counted in Java; before Q, each row
 * already stands for a bucket. loadInBackground builds the list, and deliverResult hands it to the
 * callback.
 */
package app.media.folder;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import app.callback.ListLoadListener;
import app.device.DeviceVersionChecker;
import app.entity.MediaFolder;
import app.sort.FolderComparator;
import app.sql.SqlClauseBuilder;
import app.sql.SqlStatementBuilder;
import app.task.TaskRunner;
import app.uri.MediaUris;
import app.util.CollectionUtil;

import cn.jiguang.ba.r_2;

import com.luck.picture.lib.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 获取专辑
 */
public class MediaFolderLoader extends TaskRunner.SimpleTask {
    /**
     * Supplies the context, options.type and the selection fragments, and is read again later to
     * set the folder type.
     */
    public final MediaQuery query;
    /**
     * May be null, in which case deliverResult skips delivery.
     */
    public final ListLoadListener callback;

    public MediaFolderLoader(MediaQuery query, ListLoadListener callback) {
        super();
        this.query = query;
        this.callback = callback;
    }

    @Override
    public Object loadInBackground() throws Throwable {
        MediaQuery mQuery = this.query;
        ContentResolver mContentResolver = mQuery.context.getContentResolver();
        Uri queryUri = MediaQuery.URI;
        // The projection must cover the reads below. The Q branch reads _ID, BUCKET_ID,
        // BUCKET_DISPLAY_NAME and MIME_TYPE. The older branch reads BUCKET_ID,
        // BUCKET_DISPLAY_NAME, MIME_TYPE, DATA and a column named count.
        String[] projection = DeviceVersionChecker.isAndroidQ() ? MediaQuery.PROJECTION_Q : MediaQuery.PROJECTION;
        MediaQuery mQueryMediaType = this.query;
        String bucketId = mQueryMediaType.getBucketSelection(), mimeType = mQueryMediaType.getMediaType(), mQueryStrMediaType;
        // Types 1, 2 and 3 build the same single media_type clause, and type 0 joins two
        // media_type placeholders with OR. Any other type leaves the selection null, so the query
        // is unfiltered.
        switch (mQueryMediaType.options.type) {
            case 1:
                StringBuilder mion = new StringBuilder();
                if (DeviceVersionChecker.isAndroidQ()) {
                    SqlClauseBuilder.append(mion, "media_type", "=?", mimeType, " AND ");
                    mQueryStrMediaType = mion.append(bucketId).toString();
                } else {
                    SqlClauseBuilder.append(mion, "(", "media_type", "=?", mimeType);
                    // Before Q, the selection ends with an unbalanced GROUP BY (bucket_id, and the
                    // loop below reads each returned row as a whole bucket with its count column.
                    mQueryStrMediaType = SqlStatementBuilder.build(mion, ") AND ", bucketId, ")", " GROUP BY (bucket_id");
                }
                break;
            case 2:
            case 3:
                StringBuilder mDuration = new StringBuilder();
                if (DeviceVersionChecker.isAndroidQ()) {
                    SqlClauseBuilder.append(mDuration, "media_type", "=?", mimeType, " AND ");
                    mQueryStrMediaType = mDuration
                            .append(bucketId).toString();
                } else {
                    SqlClauseBuilder.append(mDuration, "(", "media_type", "=?", mimeType);
                    mQueryStrMediaType = SqlStatementBuilder.build(
                            mDuration,
                            ") AND ", bucketId, ")", " GROUP BY (bucket_id");
                }
                break;
            case 0:
                String extraMediaType = mQueryMediaType.getSecondMediaType(), first = "(";
                StringBuilder pitchMod = r_2.a(first, "media_type", "=?", mimeType, " OR ");
                SqlClauseBuilder.append(pitchMod, "media_type", "=? AND ", extraMediaType, ") AND ");
                pitchMod.append(bucketId);
                // On Q the text is used without grouping, since that branch counts buckets itself.
                mQueryStrMediaType = DeviceVersionChecker.isAndroidQ() ? pitchMod.toString() : android.support.v4.media.b_2.a(pitchMod, ")", " GROUP BY (bucket_id");
                break;
            default:
                mQueryStrMediaType = null;
                break;
        }
        String[] args;
        // Selection arguments by type: 1 uses getProjection(1), 2 uses getProjection(3), 3 uses
        // getProjection(2), and 0 passes the literals "1" and "3" for its two placeholders. The
        // default null pairs with the null selection.
        switch (mQuery.options.type) {
            case 1:
                args = MediaQuery.getProjection(1);
                break;
            case 2:
                args = MediaQuery.getProjection(3);
                break;
            case 3:
                args = MediaQuery.getProjection(2);
                break;
            case 0:
                args = new String[]{String.valueOf(1), String.valueOf(3)};
                break;
            default:
                args = null;
                break;
        }
        // Despite its name, this is the sort order. Rows arrive by descending _id, so the first
        // row of the cursor, and the first row met for each bucket, has the largest _id.
        String MEDIA_TYPE_SELECTION = "_id DESC";
        android.database.Cursor timeCusor = mContentResolver.query(queryUri, projection, mQueryStrMediaType, args, MEDIA_TYPE_SELECTION);
        try {
            // A null or empty cursor yields an empty list without the "all" folder, and finally
            // still closes a non-null cursor.
            if (timeCusor == null || timeCusor.getCount() <= 0) {
                return new ArrayList<MediaFolder>();
            }
            List<MediaFolder> mediaFolders = new ArrayList<>();
            int photoco;
            String str_video;
            if (DeviceVersionChecker.isAndroidQ()) {
                // count the rows of each bucket first, then build one folder per bucket
                Map<Long, Long> countMap = new HashMap<>();
                // The cursor starts before the first row, so moveToNext visits every row and
                // tallies rows per BUCKET_ID. Example: buckets A, B, A give A=2 and B=1.
                while (timeCusor.moveToNext()) {
                    long bucketGid = timeCusor.getLong(timeCusor.getColumnIndex(MediaStore.Files.FileColumns.BUCKET_ID));
                    Long mimeTypeBucket = (Long) countMap.get(bucketGid);
                    long newCount = mimeTypeBucket == null ? 1 : mimeTypeBucket + 1;
                    countMap.put(bucketGid, newCount);
                }
                photoco = 0;
                // A bucket becomes a folder on its first row, which by the sort order has its
                // largest _id and so supplies the cover; bucketSet skips later rows. In the
                // example this gives A(2) and B(1), with photoco 3.
                if (timeCusor.moveToFirst()) {
                    Set<Long> bucketSet = new HashSet<>();
                    do {
                        long bucketId1 = timeCusor.getLong(timeCusor.getColumnIndex(MediaStore.Files.FileColumns.BUCKET_ID));
                        if (!bucketSet.contains(bucketId1)) {
                            MediaFolder heat = new MediaFolder();
                            heat.id = bucketId1;
                            String bucketDisplayName = timeCusor.getString(timeCusor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME));
                            String mimeType1 = timeCusor.getString(timeCusor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE));
                            // Never null here, since the first pass counted every bucket in the
                            // cursor.
                            long folderCount = (Long) countMap.get(bucketId1);
                            long rowId = timeCusor.getLong(timeCusor.getColumnIndex(MediaStore.Files.FileColumns._ID));
                            heat.name = bucketDisplayName;
                            heat.count = CollectionUtil.toInt(folderCount);
                            heat.coverPath = MediaUris.toPath(rowId, mimeType1);
                            heat.mimeType = mimeType1;
                            mediaFolders.add(heat);
                            bucketSet.add(bucketId1);
                            photoco += folderCount;
                        }
                    } while (timeCusor.moveToNext());
                }
            } else {
                // The empty case has already returned, so moveToFirst lands on a row and the
                // do-while reads at least one.
                timeCusor.moveToFirst();
                photoco = 0;
                do {
                    MediaFolder mediaFolder = new MediaFolder();
                    long _id = timeCusor.getLong(timeCusor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID));
                    String nameMP4 = timeCusor.getString(timeCusor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME));
                    String mime_type = timeCusor.getString(timeCusor.getColumnIndex(MediaStore.Images.ImageColumns.MIME_TYPE));
                    int folderCount = timeCusor.getInt(timeCusor.getColumnIndex("count"));
                    mediaFolder.id = _id;
                    mediaFolder.coverPath = timeCusor.getString(timeCusor.getColumnIndex(MediaStore.Video.VideoColumns.DATA));
                    mediaFolder.name = nameMP4;
                    mediaFolder.mimeType = mime_type;
                    mediaFolder.count = folderCount;
                    mediaFolders.add(mediaFolder);
                    photoco += folderCount;
                } while (timeCusor.moveToNext());
            }
            // Sorting happens before the "all" folder is inserted, so the comparator never moves
            // it from the top.
            Collections.sort(mediaFolders, FolderComparator.COMPARATOR);
            MediaFolder mediaFolder = new MediaFolder();
            mediaFolder.count = photoco;
            mediaFolder.isAllFolder = true;
            // id -1 and isAllFolder mark the synthetic entry.
            mediaFolder.id = -1;
            // The cursor's first row supplies the cover and mime type of the "all" folder.
            if (timeCusor.moveToFirst()) {
                if (DeviceVersionChecker.isAndroidQ()) {
                    long duration = timeCusor.getLong(timeCusor.getColumnIndex(MediaStore.MediaColumns._ID));
                    str_video = timeCusor.getString(timeCusor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE));
                    mediaFolder.coverPath = MediaUris.toPath(duration, str_video);
                } else {
                    mediaFolder.coverPath = timeCusor.getString(timeCusor.getColumnIndex(MediaStore.Video.VideoColumns.DATA));
                }
                mediaFolder.mimeType = timeCusor.getString(timeCusor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE));
            }
            // Type 3 is labelled with the all-audio string, and every other type uses the
            // camera-roll string.
            mediaFolder.name = mQuery.options.type == 3 ? mQuery.context.getString(R.string.picture_all_audio) : mQuery.context.getString(R.string.picture_camera_roll);
            mediaFolder.type = this.query.options.type;
            mediaFolder.isTop = true;
            mediaFolders.add(0, mediaFolder);
            return mediaFolders;
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("c", "loadAllMedia Data Error: " + e.getMessage());
            return new ArrayList<MediaFolder>();
        } finally {
            if (timeCusor != null && !timeCusor.isClosed()) {
                timeCusor.close();
            }
        }
    }

    @Override
    public void deliverResult(Object result) {
        List<MediaFolder> heat = (List<MediaFolder>) result;
        // The single pool is cancelled before the callback is notified.
        TaskRunner.cancel(TaskRunner.getSinglePool());
        // Delivery is skipped only when there is no callback or no result; an empty list is still
        // delivered.
        if (this.callback != null && heat != null) {
            this.callback.onLoaded((List<MediaFolder>) heat, 1, false);
        }
    }
}
