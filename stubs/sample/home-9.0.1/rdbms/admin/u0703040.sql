REM Plain stand-in for the upgrade script from release 7.3.4: goes on from 8.0.6.
@@u0800060.sql
