REM Plain stand-in for the upgrade script from release 8.0.6: goes on from 8.1.7.
@@u0801070.sql
