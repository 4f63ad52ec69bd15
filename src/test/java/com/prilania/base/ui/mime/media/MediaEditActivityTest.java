/*
 * Tests MediaEditActivity's listing, preview history and deletion, and checks that
 * LocalPlayerActivity plays again after a stop and resume. Data comes from MediaStoreProvider.
 * Each test writes real files into the app's files dir and adds them to MediaStoreProvider.FILES,
 * which the provider returns for any query. setUp empties that static list and maps file
 * extensions to mime types so the provider can fill the mime column. open polls until the media
 * query has filled the list with the expected count.
 */
package com.prilania.base.ui.mime.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.luck.picture.lib.config.SelectMimeType;
import com.phone.bjhjljjiu.R;
import com.prilania.base.ui.mime.media.fra.EditableFragment;
import com.prilania.base.ui.mime.transfer.LocalPlayerActivity;
import com.prilania.base.utils.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMimeTypeMap;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class MediaEditActivityTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // FILES is static and outlives a single test, so it is emptied first.
        MediaStoreProvider.FILES.clear();
        // Registers the provider under the "media" authority, which MediaStore content URIs use,
        // so the screen's queries reach it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        ShadowMimeTypeMap mimeTypes = shadowOf(MimeTypeMap.getSingleton());
        mimeTypes.addExtensionMimeTypeMapping("png", "image/png");
        mimeTypes.addExtensionMimeTypeMapping("jpg", "image/jpeg");
        mimeTypes.addExtensionMimeTypeMapping("mp3", "audio/mpeg");
    }

    private File write(String name, int size) throws IOException {
        File file = new File(context.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Zero bytes of the given length. Only the size matters, and it is read back as _size,
            // so 2048 is shown as "2 KB".
            out.write(new byte[size]);
        }
        MediaStoreProvider.FILES.add(file);
        return file;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen for the type and waits for the media query to fill the list. */
    private static MediaEditActivity open(int mimeType, int expected) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaEditActivity.class)
                .putExtra(MediaEditActivity.EXTRA_MIME_TYPE, mimeType);
        MediaEditActivity activity = Robolectric.buildActivity(MediaEditActivity.class, intent).setup().get();
        // Idling alone is not enough because the query completes outside the main looper. The loop
        // polls up to 400 times with 50 ms sleeps, about 20 seconds, before failing.
        for (int i = 0; i < 400; i++) {
            idle();
            RecyclerView recycler = activity.findViewById(R.id.recycler);
            if (recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == expected) {
                return activity;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("the media list did not load");
    }

    @Test
    public void listsImagesPreviewsRecordsAndDeletesTheSelected() throws Exception {
        File first = write("a.png", 2048);
        File second = write("b.jpg", 2048);
        MediaEditActivity activity = open(SelectMimeType.ofImage(), 2);
        RecyclerView recycler = activity.findViewById(R.id.recycler);

        // Tapping the second row previews b.jpg and puts its path first in the look history, which
        // is read back at index 0.
        recycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(second.getPath(), PreferenceUtil.getList(context, EditableFragment.PREFERENCE_LOOK_HISTORY, String.class).get(0));

        // Not in select mode and nothing chosen, so delete only shows a toast.
        activity.findViewById(R.id.btn_delete).performClick();
        idle();
        assertEquals("请选择文件", ShadowToast.getTextOfLatestToast());

        // right_text enters select mode, choose-all marks both rows, and the delete button then
        // shows the count 2.
        activity.findViewById(R.id.right_text).performClick();
        activity.findViewById(R.id.btn_choose_all).performClick();
        assertEquals("删除(2)", ((TextView) activity.findViewById(R.id.btn_delete)).getText().toString());
        activity.findViewById(R.id.btn_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(first.exists());
        assertFalse(second.exists());
        assertEquals(0, recycler.getAdapter().getItemCount());
    }

    @Test
    public void selectAllAndDeleteBeforeTheListLoadsAskToChoose() {
        Intent intent = new Intent(context, MediaEditActivity.class)
                .putExtra(MediaEditActivity.EXTRA_MIME_TYPE, SelectMimeType.ofImage());
        MediaEditActivity activity = Robolectric.buildActivity(MediaEditActivity.class, intent).setup().get();
        activity.findViewById(R.id.right_text).performClick();
        activity.findViewById(R.id.btn_choose_all).performClick();
        activity.findViewById(R.id.btn_delete).performClick();
        idle();
        assertEquals("请选择文件", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listsAudioWithSizeAndDurationAndNoneForAnUnplayableFile() throws Exception {
        File audio = write("song.mp3", 2048);
        // broken.mp3 gets no ShadowMediaPlayer entry, so its duration cell stays empty, even
        // though the provider reports DURATION for every row.
        write("broken.mp3", 3072);
        // Only song.mp3 is registered, with a length of 65000 ms, which formats as "01:05".
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.parse(audio.getPath())),
                new ShadowMediaPlayer.MediaInfo((int) MediaStoreProvider.DURATION, 0));
        MediaEditActivity activity = open(SelectMimeType.ofAudio(), 2);

        RecyclerView recycler = activity.findViewById(R.id.recycler);
        RecyclerView.ViewHolder row = recycler.findViewHolderForAdapterPosition(0);
        // 2048 bytes are shown as 2 KB, and 3072 bytes below as 3 KB.
        assertEquals("2 KB", ((TextView) row.itemView.findViewById(R.id.tv_size)).getText().toString());
        assertEquals("01:05", ((TextView) row.itemView.findViewById(R.id.tv_duration)).getText().toString());
        RecyclerView.ViewHolder broken = recycler.findViewHolderForAdapterPosition(1);
        assertEquals("3 KB", ((TextView) broken.itemView.findViewById(R.id.tv_size)).getText().toString());
        assertEquals("", ((TextView) broken.itemView.findViewById(R.id.tv_duration)).getText().toString());
    }

    @Test
    public void localPlayerSetsThePlayerOnItsViewAndPlaysAgainAfterTheUserComesBack() throws Exception {
        File video = write("clip.mp4", 10);
        Intent intent = new Intent(context, LocalPlayerActivity.class)
                .putExtra(LocalPlayerActivity.EXTRA_VIDEO_URL, video.getPath());
        ActivityController<LocalPlayerActivity> controller = Robolectric.buildActivity(LocalPlayerActivity.class, intent).setup();
        Player player = ((PlayerView) controller.get().findViewById(R.id.player_view)).getPlayer();
        assertNotNull(player);

        // This is the lifecycle a user takes when leaving and coming back. The player must still
        // be alive afterwards and set to play when ready.
        controller.pause().stop().restart().resume();
        Thread playback = ((ExoPlayer) player).getPlaybackLooper().getThread();
        // join waits up to a second. A playback thread still alive after the wait means the player
        // was not released.
        playback.join(1000);
        assertTrue(playback.isAlive());
        assertTrue(player.getPlayWhenReady());
    }
}
