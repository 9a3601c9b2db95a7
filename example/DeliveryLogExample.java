/*
 * Drives the recorder end to end with one header, six records in the order startup, item enter,
 * response, interim theta, next and shutdown, and then one write to standard output. Fewer than
 * two arguments fail at args[0] or args[1] with ArrayIndexOutOfBoundsException before anything is
 * recorded.
 */
import com.dorlera.exam.delivery.DeliveryLogRecorder;
import com.dorlera.exam.delivery.log.DeliveryLogHeader;
import com.dorlera.exam.delivery.log.records.button.NextRecord;
import com.dorlera.exam.delivery.log.records.irt.InterimThetaRecord;
import com.dorlera.exam.delivery.log.records.item.ItemEnterRecord;
import com.dorlera.exam.delivery.log.records.lifecycle.ShutdownRecord;
import com.dorlera.exam.delivery.log.records.lifecycle.StartupRecord;
import com.dorlera.exam.delivery.log.records.response.ResponseRecord;

/**
 * Records a few events for the test name and GUID given as arguments and prints the log.
 */
public class DeliveryLogExample {

    public static void main(String[] args) throws Exception {
        DeliveryLogRecorder recorder =
                new DeliveryLogRecorder(new DeliveryLogHeader(args[0], args[1]));
        recorder.record(new StartupRecord());
        recorder.record(new ItemEnterRecord());
        recorder.record(new ResponseRecord());
        // This is the only record here that is built with a value of its own.
        recorder.record(new InterimThetaRecord(0.42));
        recorder.record(new NextRecord());
        recorder.record(new ShutdownRecord());
        recorder.writeLog(System.out);
    }
}
