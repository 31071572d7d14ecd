// Stand-in for the device's media decoder: Robolectric's MediaPlayer takes only the sources it is
// told about, and this tells it that every source is a one-second piece that prepares at once.
package host;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class AnyMedia implements ShadowMediaPlayer.MediaInfoProvider
{
    @Override
    public ShadowMediaPlayer.MediaInfo get(DataSource source)
    {
        return new ShadowMediaPlayer.MediaInfo();
    }
}
