/*
 * Wraps a MediaRecorder that records the microphone as AMR narrowband 3GP so a caller can read its
 * peak amplitude. startRecording builds and starts the recorder; stopRecording releases it and
 * empties the cache directory. The public stopped flag lets a polling caller see that recording
 * has ended or failed to start, so it can call startRecording again. On Android Q and later the
 * output goes to a temporary file in the cache directory, which is why stopRecording clears the
 * cache.
 */
package app.obvera;

import android.content.Context;
import android.media.MediaRecorder;

import java.io.File;

public class AudioRecorder
{

    /**
     * Null whenever nothing is recording; startRecording only builds a new recorder while this is
     * null, so calling it again during a recording does nothing.
     */
    public MediaRecorder recorder;
    public Context context;

    /**
     * True after a stop or a failed start; startRecording resets it to false before anything else.
     */
    public boolean stopped;

    public File outputFile;

    public void stopRecording()
    {
        if(recorder != null)
        {
            try
            {
                // stop throws a RuntimeException when no data has been recorded yet, so it is
                // caught on its own and release still runs.
                try{recorder.stop();} catch (RuntimeException ex) {ex.printStackTrace();} //Stop fails when no data has arrived yet
                recorder.release();
                recorder = null;
                stopped = true;
                //Clean up cache files

                File cache = context.getCacheDir();
                if (cache.isDirectory())
                {
                    // listFiles returns null when the directory cannot be read, hence the null
                    // check before the loop.
                    File[] files = cache.listFiles();
                    if(files != null)
                    {
                        for (File file : files)
                        {
                            try
                            {
                                file.delete();
                            }
                            catch (Exception ex){}
                        }
                    }
                }
                cache.delete();
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }

        return;
    }

    public AudioRecorder(Context context)
    {
        recorder = null;
        stopped = false;
        outputFile = null;
        this.context = context;
    }

    public void startRecording()
    {
        stopped = false;
        if(recorder == null)
        {
            recorder = new MediaRecorder();
            try
            {
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                // From API level Q (29) output goes to a fresh temp .3gp file under the cache
                // directory; older versions write to /dev/null.
                if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q)
                {
                    outputFile = File.createTempFile("temp",".3gp",context.getCacheDir());
                    recorder.setOutputFile(outputFile);
                }
                else
                {
                    recorder.setOutputFile("/dev/null");
                }
                recorder.prepare();
                recorder.start();
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
                // A failed setup releases the half-built recorder, nulls it and marks it stopped,
                // so the next startRecording call tries a clean start.
                recorder.release();
                recorder = null;
                stopped = true;
            }
        }
        return;
    }
}
